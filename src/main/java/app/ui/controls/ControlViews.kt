/*
 * IconButtons and StateViews give Java callers static entry points that take the caller's composer
 * and changed flags. Each one invokes a private composable lambda: a MoreVert icon button, or a
 * Switch.
 */
package app.ui.controls

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** IconButtons.ActionIcon: an icon button that calls onClick. */
object IconButtons {
    @JvmStatic
    fun ActionIcon(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
        (actionIcon as ComposableLambda).invoke(modifier, onClick, composer, changed)
    }
}

/** StateViews.StateToggle: a switch showing the state's Boolean; a tap calls onClick. */
object StateViews {
    @JvmStatic
    fun StateToggle(state: MutableState<Any?>, onClick: () -> Unit, composer: Composer, changed: Int) {
        (stateToggle as ComposableLambda).invoke(state, onClick, composer, changed)
    }
}

private val actionIcon: @Composable (Modifier, () -> Unit) -> Unit = { modifier, onClick ->
    IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
}

private val stateToggle: @Composable (MutableState<Any?>, () -> Unit) -> Unit = { state, onClick ->
    Switch(checked = state.value == true, onCheckedChange = { onClick() })
}
