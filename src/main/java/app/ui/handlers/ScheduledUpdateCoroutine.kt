package app.ui.handlers

import gestures.ScrollActions
import scroll.ScrollPosition

// scrolls by the distance that is left to the end
suspend fun scheduledUpdateCoroutine(scrollPosition: ScrollPosition) {
    val h = scrollPosition.maxOffset.current()
    val f = scrollPosition.offset()
    // Both values are read before scrolling; e.g. max 1200 at offset 300 scrolls by 900.
    ScrollActions.scrollBy(scrollPosition, h - f)
}
