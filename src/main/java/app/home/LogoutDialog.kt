/*
 * Watches the home view model's logout state and draws an alert dialog styled from the current
 * dialog style, with each tap routed through ScreenActionDispatcher.
 */
package app.home

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.R
import app.debug.ScreenActionDispatcher
import app.ui.dialog.DialogOpened
import app.ui.style.LocalDialogStyle

/**
 * The log-out confirmation, shown while the home view model's userState holds an opened dialog
 * (ScreenActionDispatcher 15): Log out confirms (11), Cancel and a tap outside close it (12).
 */
@Composable
internal fun LogoutDialog(viewModel: HomeViewModel) {
    // Collecting the flow as state recomposes this function whenever userState changes, so the
    // dialog closes as soon as a new value arrives.
    val state = viewModel.userState.collectAsState()
    // Any other dialog value, including the initial NoOpSignal, draws nothing.
    if (state.value.dialog != DialogOpened) return
    // The style is read from a composition local, and its container and content colours are
    // applied to the dialog below.
    val style = LocalDialogStyle.current
    // A new dispatcher is built for each tap, and the dialog has a title but no body text.
    AlertDialog(
        onDismissRequest = { ScreenActionDispatcher(12, viewModel)() },
        confirmButton = { TextButton(onClick = { ScreenActionDispatcher(11, viewModel)() }) { Text(stringResource(R.string.drawer_logout)) } },
        dismissButton = { TextButton(onClick = { ScreenActionDispatcher(12, viewModel)() }) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.logout_title)) },
        containerColor = style.container,
        titleContentColor = style.content,
        textContentColor = style.content,
    )
}
