package app.ui3

/** The scroll state of a scrollable column or row, under the name the handlers use. */
typealias ScrollState = androidx.compose.foundation.ScrollState
