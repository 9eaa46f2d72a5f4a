package q0

// ui.graphics types under their minified names.
typealias o_2 = androidx.compose.ui.graphics.Color
