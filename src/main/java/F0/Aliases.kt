/*
 * Gives Compose's measure, measurable, placeable, placement-scope and lookahead types the short
 * names that MeasureScopes and PlacementScopes callers use.
 */
package F0

// ui.layout types under their minified names.
typealias V_2 = androidx.compose.ui.layout.MeasureScope
typealias S_2 = androidx.compose.ui.layout.Measurable
typealias f0_2 = androidx.compose.ui.layout.Placeable
/**
 * The receiver that PlacementScopes.g places a Placeable from.
 */
typealias e0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
typealias N_2 = androidx.compose.ui.layout.LookaheadScope
