/*
 * Gives Compose's TextStyle the name M_2; both names are one interchangeable type.
 */
package S0

typealias M_2 = androidx.compose.ui.text.TextStyle
