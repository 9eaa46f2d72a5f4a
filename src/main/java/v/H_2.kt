package v

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** EnterExitTransitionKt under its minified name; the mask's bit 1 keeps the initial/target alpha at 0. */
object H_2 {
    /** fadeIn(animationSpec). */
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)

    /** fadeOut(animationSpec). */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)
}
