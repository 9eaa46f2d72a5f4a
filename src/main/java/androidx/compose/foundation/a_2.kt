package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Background and clickable modifiers under their minified names. Colors are packed Color values.
 * Where a mask is given, it is the `$default` mask of the call: bit n set means parameter n keeps
 * its default.
 */
object a_2 {
    /** background(brush). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** clickable(interactionSource, indication, enabled, onClick); bit 2 of the mask keeps enabled = true. */
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: Function0<*>,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if ((mask and 4) != 0) true else enabled,
        onClick = { onClick.invoke() },
    )

    /** clickable(enabled, onClickLabel, onClick); bits 0 and 1 of the mask keep the defaults. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if ((mask and 1) != 0) true else enabled,
            onClickLabel = if ((mask and 2) != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )
}
