/*
 * Token settings row that carries its title and description as Episode values.
 */
package app.settings
import X.*

import app.content.Episode

internal data class Tokens(val title: Episode, val desc: Episode) : SettingsItem(R.string.search_tokens_title)
