package app.analytics

/** Whether the user who hit the request limit pays; sent as user_type. */
enum class UserType { PAID, FREE }

/** Where a proposed search was tapped; sent as placement. */
enum class ScreenSource { MAIN_SCREEN, SEARCH_INPUT_FIELD }

/** Where a search-screen source was tapped; sent as placement. */
enum class OnboardingViewModel { MAIN_ANSWER_SCREEN, FULLSCREEN_PICTURE }

/** How the logout dialog ended; sent as result. */
enum class TrackerEvent { LOGOUT_MADE, SCREEN_CLOSED }

/** The button pressed on the login screen; sent as button_pressed. */
enum class LoginButton { CLOSE, LOGIN_GOOGLE }

/** The paywall or banner placement an event comes from. */
enum class PlacementId {
    SHOW_ONBOARDING,
    ONBOARDING,
    BANNER_LIMITS,
    BANNER_MODEL,
    BANNER_IMAGE,
    BANNER_PRO_PLATE,
    BANNER_START,
    BANNER_WHATS_NEW,
    BANNER_ALERT,
    UNKNOWN,
}

/** How a banner is shown: as its own screen (SN) or embedded. */
enum class BannerType { SN, EMBEDDED }
