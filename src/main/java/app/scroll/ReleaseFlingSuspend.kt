/*
 * Animates the holder's position from its current value to scrollValue. Each frame goes through an
 * AnimationUpdateBlock bound to the holder.
 */
package app.scroll

import app.animation.Animations
import app.lambdas.AnimationUpdateBlock

internal suspend fun releaseFlingSuspend(sliderStateHolder: SliderStateHolder, scrollValue: Float) {
    Animations.animate(
        sliderStateHolder.positionState.floatValue(),
        scrollValue,
        null,
        AnimationUpdateBlock(sliderStateHolder, 12),
        12
    )
}
