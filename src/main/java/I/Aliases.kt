package I

/** A lazy list's layout info (its orientation and viewport size are X's LazyListLayoutInfo.e and .g()). */
typealias w_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo
