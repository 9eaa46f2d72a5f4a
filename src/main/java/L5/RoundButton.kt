@file:JvmName("RoundButtonKt")

package L5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A round filled button (L5.b_2.j): content is drawn centred (a composable lambda taking a BoxScope).
 * Colours are packed; 0 (or a default bit of mask: 2, 4, 8 the container, content and disabled
 * container colours, 128 the disabled content colour) means the theme's. While active the
 * container takes the primary colour, else the surface variant.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RoundButton(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    disabledContainerColor: Long,
    shape: Shape,
    enabled: Boolean,
    onClick: () -> Unit,
    disabledContentColor: Long,
    active: Boolean,
    content: Any,
    mask: Int,
) {
    fun color(value: Long, bit: Int, default: Color) = if ((mask and bit) != 0 || value == 0L) default else Color(value.toULong())
    val colors = IconButtonDefaults.filledIconButtonColors(
        containerColor = color(containerColor, 2, if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant),
        contentColor = color(contentColor, 4, if (active) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant),
        disabledContainerColor = color(disabledContainerColor, 8, MaterialTheme.colorScheme.surfaceVariant),
        disabledContentColor = color(disabledContentColor, 128, MaterialTheme.colorScheme.onSurfaceVariant),
    )
    FilledIconButton(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors) {
        Box(contentAlignment = Alignment.Center) {
            (content as Function3<BoxScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }
}
