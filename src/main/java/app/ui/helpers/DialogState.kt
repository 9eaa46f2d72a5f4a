package app.ui.helpers

import app.content.Episode
import app.ui.style.DialogStyle

/**
 * A confirm dialog's state: its title, text and style while it shows; the empty state
 * (DialogState()) while it is closed.
 */
data class DialogState(
    val title: Episode? = null,
    val text: Episode? = null,
    val style: DialogStyle? = null,
)
