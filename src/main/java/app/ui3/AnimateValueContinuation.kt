/*
 * Animates the slider's draggable offset toward the position the target gives for the anchor,
 * writing each frame's value and velocity into the draggable state.
 */
package app.ui3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import draggable.SliderState
import draggable.ValueTarget

internal suspend fun AnimateValueContinuation(
    sliderState: SliderState,
    target: ValueTarget,
    anchor: PanelValue,
    config: LoadPagesBlock,
    velocity: Float,
    spec: AnimationSpec<Float>,
) {
    val end = target.positionOf(anchor)
    // When the anchor's position is NaN, no animation runs and the state is left unchanged.
    if (!end.isNaN()) {
        // A NaN current offset makes the animation start from 0f instead.
        var start = if (sliderState.draggableState.offsetState.floatValue.isNaN()) 0f else sliderState.draggableState.offsetState.floatValue
        val update: (Float, Float) -> Unit = { value, currentVelocity ->
            with(sliderState.draggableState) {
                offsetState.floatValue = value
                velocityState.floatValue = currentVelocity
            }
            start = value
        }

        animate(start, end, velocity, spec, update)
    }
}
