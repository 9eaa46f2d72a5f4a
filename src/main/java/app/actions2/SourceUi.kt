/*
 * Pairs a source episode with the episode used as its title.
 */
package app.actions2
import X.*

import app.content.Episode

data class SourceUi(val value: Episode, val title: Episode)
