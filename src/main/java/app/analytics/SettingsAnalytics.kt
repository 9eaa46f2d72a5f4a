package app.analytics

/** The result the delete-account flow reports (delete_my_account_result). */
enum class ScreenEvent {
    SCREEN_CLOSED,
    ACCOUNT_DELETED,
}

/**
 * The settings rows whose taps are tracked, in the order of their tap events (the row handler of
 * ValueActionReference maps each ordinal to its event).
 */
enum class SettingsEvent {
    RATE_US,
    SUPPORT,
    TOU,
    PRIVACY_POLICY,
    PRIVACY_SETTINGS,
    RESTORE_PURCHASE,
    SHARE,
}

/**
 * The settings screen's tracker: the row taps are sent through CameraTracker, the CameraAnalytics
 * the view model gets.
 */
typealias SettingsScreenEvents = CameraAnalytics
typealias EventsTracker = SettingsScreenEvents
