package app.settings
import X.*

/**
 * The final settings screen state; groups are listed in the order they were built.
 */
internal data class Complete(val settings: List<General>) :
    SettingsScreenState
