package w

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** AnimationSpecKt under its minified name. */
object e_2 {
    /** tween(durationMillis, delayMillis, easing) with a `$default` mask (bit 1 delay, bit 2 easing). */
    @JvmStatic
    fun <T> n(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        tween(
            durationMillis = if ((mask and 1) != 0) 300 else durationMillis,
            delayMillis = if ((mask and 2) != 0) 0 else delayMillis,
            easing = if ((mask and 4) != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
