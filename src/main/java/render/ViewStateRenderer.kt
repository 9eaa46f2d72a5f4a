package render

import androidx.compose.ui.node.invalidateDraw
import viewstate.ViewState

/** Redraws a ViewState after its interaction flags change. */
object ViewStateRenderer {
    fun render(state: ViewState) = state.invalidateDraw()
}
