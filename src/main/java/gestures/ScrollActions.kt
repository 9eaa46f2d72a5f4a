package gestures

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy

/** The scroll extensions of foundation (ScrollExtensions) under the name the handlers call. */
object ScrollActions {
    /** Scrolls [state] by [pixels] at once; returns the distance consumed. */
    suspend fun scrollBy(state: ScrollableState, pixels: Int): Float = state.scrollBy(pixels.toFloat())
}
