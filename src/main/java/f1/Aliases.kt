package f1

// ui.unit types under their minified names.
typealias a_2 = androidx.compose.ui.unit.Constraints
typealias c_2 = androidx.compose.ui.unit.Density
typealias f_2 = androidx.compose.ui.unit.Dp
