package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/** fadeIn/fadeOut with a `$default` mask (bit 1: the alpha keeps its default 0) under the name ModuleLambdaDispatcher calls. */
object FadeTransitions {
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = v.H_2.a(animationSpec, mask)

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = v.H_2.b(animationSpec, mask)
}
