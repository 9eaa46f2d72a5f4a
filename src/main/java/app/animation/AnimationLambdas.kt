package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/**
 * The nav graph's transitions for the speech-recognition settings (kinds 8-11: enter, exit, pop
 * enter, pop exit) and the Conversation destination (28 enter, 29 exit), each called with the
 * destination's AnimatedContentTransitionScope.
 * Speech settings is a page of Settings and slides as Settings does: towards Start to come and
 * go, towards End when popped (700 ms). Conversation comes up from the bottom (500 ms) and
 * the screen it covers fades out (300 ms), the reverse of its pop transitions (fade in, slide
 * down).
 */
class AnimationLambdas(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as AnimatedContentTransitionScope<*>
        return when (kind) {
            8 -> scope.slideIntoContainer(SlideDirection.Start, tween(700))
            9 -> scope.slideOutOfContainer(SlideDirection.Start, tween(700))
            10 -> scope.slideIntoContainer(SlideDirection.End, tween(700))
            11 -> scope.slideOutOfContainer(SlideDirection.End, tween(700))
            28 -> scope.slideIntoContainer(SlideDirection.Up, tween(500))
            29 -> fadeOut(tween(300))
            else -> throw IllegalArgumentException("AnimationLambdas has no transition of kind $kind")
        }
    }
}
