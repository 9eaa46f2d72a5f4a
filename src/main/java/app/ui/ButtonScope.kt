package app.ui

/** The scope of a button's content: the row the button lays its content out in. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
