package app.links

import common.Command

/**
 * A command to share some [content].
 *
 * @property content The content to share.
 * @property title Optional title for the share.
 */
data class ShareContent(
    val content: String,
    val title: String?,
) : Command() {
    /** The text to share (the content). */
    val text: String get() = content
}
