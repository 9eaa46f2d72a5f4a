package app.dialog

import app.promo.events.EventNames

/** A request to show a dialog banner (a dialog placement or a custom rate-review page) over the main screen, or to show none. */
sealed interface DialogRequest

object NoDialog : DialogRequest

data class ShowDialog(val banner: EventNames) : DialogRequest
