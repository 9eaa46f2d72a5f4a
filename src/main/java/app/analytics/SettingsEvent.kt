package app.analytics

/**
 * The settings rows that are tracked when tapped, in the order ValueActionReference (kind 5)
 * maps them to their events by ordinal.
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
