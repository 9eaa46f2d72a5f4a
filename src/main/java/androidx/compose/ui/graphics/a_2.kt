package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * GraphicsLayerModifierKt under its minified name: [a] is Modifier.graphicsLayer(block), [b] its
 * `$default` form with the values the app passes.
 */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer { block(this) }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationY, rotationZ, shape, clip). mask is the
     * library's `$default` mask over graphicsLayer's full parameter list (scaleX bit 0, scaleY 1,
     * alpha 2, translationX 3, translationY 4, shadowElevation 5, rotationX 6, rotationY 7,
     * rotationZ 8, cameraDistance 9, transformOrigin 10, shape 11, clip 12): a value whose bit is
     * set keeps graphicsLayer's default.
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationY: Float,
        rotationZ: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): Modifier {
        fun kept(bit: Int) = (mask and (1 shl bit)) != 0
        return modifier.graphicsLayer(
            scaleX = if (kept(0)) 1f else scaleX,
            scaleY = if (kept(1)) 1f else scaleY,
            alpha = if (kept(2)) 1f else alpha,
            translationY = if (kept(4)) 0f else translationY,
            rotationZ = if (kept(8)) 0f else rotationZ,
            shape = if (kept(11) || shape == null) RectangleShape else shape,
            clip = if (kept(12)) false else clip,
        )
    }
}
