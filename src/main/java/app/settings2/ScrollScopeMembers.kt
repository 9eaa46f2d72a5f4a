package app.settings2

import androidx.compose.foundation.gestures.ScrollScope

/** ScrollScope.scrollBy: scrolls by delta pixels and gives the distance consumed. */
internal fun ScrollScope.a(delta: Float): Float = scrollBy(delta)
