package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

/** animate(initialValue, targetValue, ...) of animation-core, as the minified call passes it. */
object Animations {
    /**
     * Animates from [initial] to [target] from rest, handing each frame's value and velocity to
     * [block]; [spec] null (or [defaults] bit 3) takes the default spring.
     */
    suspend fun animate(initial: Float, target: Float, spec: AnimationSpec<Float>?, block: (Float, Float) -> Unit, defaults: Int) {
        val animationSpec = if (spec == null || (defaults and 8) != 0) spring() else spec
        animate(initial, target, 0f, animationSpec, block)
    }
}
