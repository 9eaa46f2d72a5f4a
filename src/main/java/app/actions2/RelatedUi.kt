/*
 * Pairs a related item's string id with its title episode.
 */
package app.actions2
import X.*

import app.content.Episode

data class RelatedUi(val id:String, val title: Episode)
