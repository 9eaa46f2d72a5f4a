package v

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * AnimatedContentTransitionScope's slideIntoContainer (e) / slideOutOfContainer (f) `$default`
 * forms under their minified name; the Int is the SlideDirection's value (4 Start, 5 End ...).
 */
object o_2 {
    @JvmStatic
    fun e(scope: AnimatedContentTransitionScope<*>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        app.transitions.TransitionScope.enter(scope, towards, animationSpec)

    @JvmStatic
    fun f(scope: AnimatedContentTransitionScope<*>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        app.transitions.TransitionScope.exit(scope, towards, animationSpec)
}
