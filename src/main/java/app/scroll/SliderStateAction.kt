/*
 * Zero-argument action with two modes. Kind 0 syncs a SliderStateHolder with new refreshing,
 * threshold and offset values, launching position animations as needed. Kind 1 builds a
 * ScrollState from its stored arguments.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.scroll

import app.unit.ScaleContext
import app.widgets.ScrollBehavior
import app.ui3.ScrollState
import kotlin.jvm.internal.D_2
import kotlinx.coroutines.launch

internal class SliderStateAction private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val state: Any,
    private val startValue: Any,
    private val endValue: Any,
) : () -> Any {

    constructor(sliderState: SliderStateHolder, newValue: Boolean, f: D_2, f2: D_2) :
        this(0, newValue, sliderState, f, f2)

    constructor(enabled: Boolean, sliderState: ScaleContext, f: ScrollBehavior, f2: Function1<*, *>) :
        this(1, enabled, sliderState, f, f2)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val sliderState = state as SliderStateHolder
                val refreshing = sliderState.isRefreshing()
                val scope = sliderState.scope
                val controller = sliderState.refreshingOffsetState
                val newValue = enabled
                // A change in refreshing clears the pull and animates to the refreshing offset
                // when turning on, or to 0 when turning off. For example, false to true with
                // offset 56 animates to 56.
                if (refreshing != newValue) {
                    sliderState.refreshingState.value = newValue
                    sliderState.distancePulledState.setFloatValue(0f)
                    val f = if (newValue) controller.floatValue() else 0f
                    scope.launch { flingSuspendContinuation(sliderState, f) }
                }
                // The threshold is written on every run, even when it has not changed.
                val value = (startValue  as D_2).a
                sliderState.thresholdState.setFloatValue(value)

                val f = (endValue  as D_2).a
                // A new offset is stored in every case but animated to only while refreshing; when
                // idle, the position stays where it is.
                if (controller.floatValue() != f) {
                    controller.setFloatValue(f)
                    if (sliderState.isRefreshing()) {
                        scope.launch { flingSuspendContinuation(sliderState, f) }
                    }
                }

                Unit
            }
            else -> ScrollState(
                enabled,
                state as ScaleContext,
                startValue as ScrollBehavior,
                endValue as Function1<*, *>
            )
        }
    }
}
