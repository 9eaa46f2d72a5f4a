package o0

/** androidx.compose.ui.focus under the names the project's files use. */
typealias o_2 = androidx.compose.ui.focus.FocusManager
