package scroll

/** A scroll state read as a position: its offset and the offset at its end. */
typealias ScrollPosition = androidx.compose.foundation.ScrollState
