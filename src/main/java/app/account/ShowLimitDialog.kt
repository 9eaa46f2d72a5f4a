/*
 * A StateMarker value carrying a description string and a list of matches.
 */
package app.account

data class ShowLimitDialog(
    val desc: String,
    val matches: List<Any?>,
) : StateMarker
