package ripple

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.dp
import graphics.ColorSource

/** material-ripple's ripple node, built for the copied ripple nodes (package R). */
object RippleNodes {
    /**
     * The ripple drawn for [interactionSource]'s presses, focus and hovers: bounded or not, with
     * [radius] in dp (NaN: the bounds decide), its color read from [color] and its alphas from
     * [rippleAlpha] each time it draws.
     */
    @JvmStatic
    fun create(
        interactionSource: InteractionSource,
        bounded: Boolean,
        radius: Float,
        color: ColorSource,
        rippleAlpha: () -> androidx.compose.material.ripple.RippleAlpha,
    ): DelegatableNode =
        createRippleModifierNode(interactionSource, bounded, radius.dp, ColorProducer { Color(color.color().toULong()) }, rippleAlpha)
}
