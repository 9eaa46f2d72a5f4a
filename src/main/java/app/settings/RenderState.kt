package app.settings

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * ComposeLambdaAdapter variant 1's view of a state: the state's text in a field drawn with
 * [modifier]; each edit is handed to [onChange] (which owns the state).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun renderState(modifier: Modifier, state: MutableState<*>, onChange: Function1<*, *>) {
    TextField(
        value = state.value as String,
        onValueChange = { (onChange as (String) -> Any?)(it) },
        modifier = modifier,
    )
}
