/*
 * Maps an integer direction code to Compose's slide directions and wraps the scope's slide-in and
 * slide-out calls, so callers pass the code and an offset animation spec instead of the enum.
 */
package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * AnimatedContentTransitionScope's slideIntoContainer/slideOutOfContainer under the name
 * app/di/ModuleLambdaDispatcher.kt calls; the Int is the SlideDirection's value
 * (0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End).
 */
object TransitionScope {
    /**
     * Any code outside 0 to 5 throws IllegalArgumentException, so enter and exit fail before a
     * transition is built; for example, 4 gives Start, which Compose resolves by the layout
     * direction.
     */
    private fun direction(towards: Int): AnimatedContentTransitionScope.SlideDirection = when (towards) {
        0 -> AnimatedContentTransitionScope.SlideDirection.Left
        1 -> AnimatedContentTransitionScope.SlideDirection.Right
        2 -> AnimatedContentTransitionScope.SlideDirection.Up
        3 -> AnimatedContentTransitionScope.SlideDirection.Down
        4 -> AnimatedContentTransitionScope.SlideDirection.Start
        5 -> AnimatedContentTransitionScope.SlideDirection.End
        else -> throw IllegalArgumentException("SlideDirection $towards")
    }

    @JvmStatic
    fun enter(scope: AnimatedContentTransitionScope<*>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        scope.slideIntoContainer(direction(towards), animationSpec)

    @JvmStatic
    fun exit(scope: AnimatedContentTransitionScope<*>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        scope.slideOutOfContainer(direction(towards), animationSpec)
}
