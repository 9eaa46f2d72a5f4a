package app.analytics

/** Where the login screen was opened from, as the login analytics name it. */
enum class LoginSource {
    BURGER_MENU,
    SEARCH,
    HISTORY,
    SETTINGS,
}
