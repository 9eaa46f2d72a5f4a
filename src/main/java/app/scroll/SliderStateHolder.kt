package app.scroll

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * The pull-to-refresh state (material's PullRefreshState, kept in the app): whether a refresh runs,
 * how far the user has pulled, the indicator's position, the trigger threshold and the offset the
 * indicator rests at while refreshing. Its steps live beside it: SliderStateAction (inputs),
 * ProxyFunction 0 (release), flingSuspendContinuation (moving the indicator, one move at a time
 * through [mutex]).
 */
class SliderStateHolder(
    val scope: CoroutineScope,
    val onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float,
) {
    val refreshingState: MutableState<Boolean> = mutableStateOf(false)
    val positionState: MutableFloatState = mutableFloatStateOf(0f)
    val distancePulledState: MutableFloatState = mutableFloatStateOf(0f)
    val thresholdState: MutableFloatState = mutableFloatStateOf(threshold)
    val refreshingOffsetState: MutableFloatState = mutableFloatStateOf(refreshingOffset)
    val mutex = MutatorMutex()

    fun isRefreshing(): Boolean = refreshingState.value

    fun threshold(): Float = thresholdState.floatValue

    /** The pull counts half: the indicator moves half as far as the finger. */
    fun adjustedDistancePulled(): Float = distancePulledState.floatValue * 0.5f
}

/** MutableFloatState's value in the call forms the pull state's steps use. */
internal fun MutableFloatState.floatValue(): Float = floatValue

internal fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}
