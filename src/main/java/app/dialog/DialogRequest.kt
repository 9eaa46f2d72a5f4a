package app.dialog

import app.promo.events.BannerQuery

/** A request to show a dialog banner over the main screen, or to show none. */
sealed interface DialogRequest

object NoDialog : DialogRequest

data class ShowDialog(val banner: BannerQuery) : DialogRequest
