@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

/**
 * The bottom sheet state as SliderStateAction 1 builds it under the name ScrollState: material3's
 * SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange), the hidden state
 * kept.
 */
@Suppress("UNCHECKED_CAST")
fun ScrollState(skipPartiallyExpanded: Boolean, density: Density, initialValue: SheetValue, confirmValueChange: Function1<*, *>): SheetState =
    SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange as (SheetValue) -> Boolean)
