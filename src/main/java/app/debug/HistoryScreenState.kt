package app.debug

import app.content.Episode

/**
 * Screen state holding a title Episode and its history rows. toString labels it Show.
 */
internal data class HistoryScreenState(
    val title: Episode,
    val history: ArrayList<HistoryRecord>,
) : ScreenState {
    override fun toString(): String = "Show(title=$title, history=$history)"
}
