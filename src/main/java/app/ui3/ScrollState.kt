@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

/**
 * material3's bottom sheet state under the name the project's files use (SliderStateAction 1
 * builds it from skipPartiallyExpanded, density, initial value and confirmValueChange).
 */
typealias ScrollState = SheetState

/** SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange), the hidden state kept. */
@Suppress("UNCHECKED_CAST")
fun ScrollState(skipPartiallyExpanded: Boolean, density: Density, initialValue: SheetValue, confirmValueChange: Function1<*, *>): SheetState =
    SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange as (SheetValue) -> Boolean)
