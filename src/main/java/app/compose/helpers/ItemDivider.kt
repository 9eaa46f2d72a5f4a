@file:JvmName("ItemDividerKt")

package app.compose.helpers

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The line between two entries of a list, thickness in dp (NaN: the material default). */
@Composable
fun ItemDivider(modifier: Modifier, thickness: Float) {
    HorizontalDivider(modifier, if (thickness.isNaN()) DividerDefaults.Thickness else thickness.dp)
}
