package e7

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.layer.GraphicsLayer
import dev.chrisbanes.haze.HazeEffectNode

/** A haze effect node with the render effect last built for it ([b], null until built). */
class v_2(@JvmField val a: HazeEffectNode) {
    @JvmField
    var b: HazeRenderEffect? = null
}

/** A built haze effect: the platform effect [b], and [a] once it has been handed to a layer. */
class HazeRenderEffect(@JvmField val b: RenderEffect?) {
    @JvmField
    var a: RenderEffect? = null
}

/** The settings a haze render effect is built from. */
data class w_2(
    val blurRadius: Float,
    val noiseFactor: Float,
    val scale: Float,
    val size: Size,
    val offset: Offset,
    val tints: List<Any?>,
    val alpha: Float,
    val mask: Any?,
    val flags: Int,
)

/** Reads a haze node's effect settings and builds its render effect. */
object h_2 {
    @JvmStatic fun a(node: HazeEffectNode): Float = node.inputScale
    @JvmStatic fun d(node: HazeEffectNode): Float = node.blurRadius
    @JvmStatic fun e(node: HazeEffectNode): Float = node.noiseFactor
    @JvmStatic fun f(node: HazeEffectNode): List<Any?> = node.tints

    /** A blur of the params' radius (scaled) from API 31 on; no platform effect below, or for no blur. */
    @JvmStatic
    fun b(node: HazeEffectNode, params: w_2): HazeRenderEffect {
        val radius = params.blurRadius * params.scale
        val effect = if (Build.VERSION.SDK_INT >= 31 && radius > 0f) {
            RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
        } else {
            null
        }
        node.C = 0
        return HazeRenderEffect(effect)
    }
}

/** Sets a platform render effect (or none) on a graphics layer. */
object x_2 {
    @JvmStatic
    fun t(layer: GraphicsLayer, effect: RenderEffect?) {
        layer.renderEffect = effect?.asComposeRenderEffect()
    }
}
