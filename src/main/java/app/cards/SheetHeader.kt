@file:JvmName("SheetHeaderKt")

package app.cards

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** The head of a bottom sheet: its drag handle. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetHeader() {
    BottomSheetDefaults.DragHandle()
}
