package app.settings
import X.*

/**
 * One settings section; its items are kept in the order they were added.
 */
internal data class General(val items: List<SettingsItem>)
