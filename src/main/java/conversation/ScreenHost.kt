package conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import foundation.ModifierSpec
import onboarding.OnboardingViewModel

/**
 * A screen host: [top] above, [bottom] filling the middle, and a row of two buttons below, drawn
 * with [extraOne] and [extraTwo]; the first hands [start]'s value to [onLeft], the second [end]'s
 * to [onRight]. [onInit] runs once when the host is first shown.
 */
@Suppress("UNCHECKED_CAST")
private val screenHost: @Composable (
    Modifier, ModifierSpec, OnboardingViewModel, MutableState<*>, MutableState<*>, Function0<*>,
    Function1<*, *>, Function1<*, *>, Function2<*, *, *>, Function2<*, *, *>, Function2<*, *, *>, Function2<*, *, *>,
) -> Unit = { shape, spec, _, start, end, onInit, onLeft, onRight, top, bottom, extraOne, extraTwo ->
    LaunchedEffect(Unit) { onInit() }
    Column(shape.then(spec).fillMaxSize()) {
        (top as @Composable () -> Unit)()
        Box(Modifier.weight(1f).fillMaxWidth()) { (bottom as @Composable () -> Unit)() }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { (onLeft as (Any?) -> Any?)(start.value) }) { (extraOne as @Composable () -> Unit)() }
            TextButton(onClick = { (onRight as (Any?) -> Any?)(end.value) }) { (extraTwo as @Composable () -> Unit)() }
        }
    }
}

/** The screen host called with an explicit composer (see [screenHost]); both changed words passed on. */
object ScreenHost {
    @JvmStatic
    fun render(
        shape: Modifier, spec: ModifierSpec, viewModel: OnboardingViewModel, start: MutableState<*>, end: MutableState<*>,
        onInit: Function0<*>, onLeft: Function1<*, *>, onRight: Function1<*, *>, top: Function2<*, *, *>,
        bottom: Function2<*, *, *>, extraOne: Function2<*, *, *>, extraTwo: Function2<*, *, *>,
        composer: Composer, changed: Int, changed2: Int,
    ) {
        (screenHost as ComposableLambda).invoke(
            shape, spec, viewModel, start, end, onInit, onLeft, onRight, top, bottom, extraOne, extraTwo, composer, changed, changed2,
        )
    }
}
