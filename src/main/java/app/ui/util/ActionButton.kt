package app.ui.util

import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.Episode
import app.ui.widgets.PrimaryButtonContent

/** The screen's main button under the name the account screen calls: the app's filled button. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, buttonText: Episode, onClickListener: () -> Unit) =
    PrimaryButtonContent(modifier, buttonText, onClickListener)

/** The attach sheet's icon action: a tap calls [onClick] while [enabled]. */
@Composable
fun ActionButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Add, contentDescription = null)
    }
}
