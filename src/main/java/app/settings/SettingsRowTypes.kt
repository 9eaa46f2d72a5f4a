package app.settings

import app.content.Episode

// The kinds of settings rows app/settings2/ComposeLambdaAdapter draws (SettingsViews).

/** A group of settings rows: the screen's section (General). */
internal typealias SettingsGroup = General

/** A title above a group of rows. */
data class SettingsHeader(val title: Episode)

/** One choice of a list of options; selected marks the chosen one. */
data class SettingsOption(val title: Episode, val selected: Boolean)

/** A row that shows an on/off value. */
data class SettingsToggle(val title: Episode, val checked: Boolean)
