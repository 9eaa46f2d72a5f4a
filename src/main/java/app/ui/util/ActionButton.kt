package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.Episode
import app.ui.widgets.PrimaryButtonContent

/** The screen's main button under the name the account screen calls: the app's filled button. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, buttonText: Episode, onClickListener: () -> Unit) =
    PrimaryButtonContent(modifier, buttonText, onClickListener)
