/*
 * Text and timestamp of one conversation, keyed by its id, for display.
 */
package app.home

import app.content.Episode

data class ConversationUi(val id: IdValue, val title: Episode, val text: Episode, val time: Episode)
