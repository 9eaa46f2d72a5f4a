package app.ui.handlers

import androidx.compose.foundation.ScrollState

/** The end of a scroll state's range, read when asked. */
class ScrollEnd(private val state: ScrollState) {
    /** The largest offset (ScrollState.maxValue) now. */
    fun current(): Int = state.maxValue
}

/** The end of the range. */
internal val ScrollState.maxOffset: ScrollEnd get() = ScrollEnd(this)

/** The offset now (ScrollState.value). */
internal fun ScrollState.offset(): Int = value
