package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** tween(durationMillis, delayMillis, easing) with a `$default` mask under the name ModuleLambdaDispatcher calls. */
object AnimationSpecs {
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        w.e_2.n(durationMillis, delayMillis, easing, mask)
}
