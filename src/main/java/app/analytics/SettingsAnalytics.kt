package app.analytics

/** The result the delete-account flow reports (delete_my_account_result). */
enum class ScreenEvent {
    SCREEN_CLOSED,
    ACCOUNT_DELETED,
}

/**
 * The settings screen's tracker: the row taps are sent through CameraTracker, the CameraAnalytics
 * the view model gets.
 */
typealias SettingsScreenEvents = CameraAnalytics
typealias EventsTracker = SettingsScreenEvents
