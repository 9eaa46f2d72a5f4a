package Z8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * ShadowKt under its minified name: [U] is Modifier.shadow(elevation in dp, shape) in its
 * `$default` form; bit 2 of the mask keeps clip = elevation > 0 (the only form the app uses, 28,
 * also keeps both shadow colours).
 */
object h_2 {
    @JvmStatic
    fun U(modifier: Modifier, elevation: Float, shape: Shape, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.shadow(Dp(elevation), shape)
}
