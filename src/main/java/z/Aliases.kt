package z

typealias q0_2 = androidx.compose.foundation.gestures.PressGestureScope

/** The scope a scroll runs in (scrollBy). */
typealias u0_2 = androidx.compose.foundation.gestures.ScrollScope

/** A scrollable's axis (Vertical, Horizontal). */
typealias n0_2 = androidx.compose.foundation.gestures.Orientation
