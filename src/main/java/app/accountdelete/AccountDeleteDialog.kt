package app.accountdelete

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import app.R
import app.settings.AccountDeleteDialogStateUi
import app.ui.dialog.DialogOpened
import app.ui.style.LocalDialogStyle

/**
 * The settings screen's delete-account confirmation: shown while the state's dialog is
 * [DialogOpened]. Delete confirms; cancel, a tap outside and back close it.
 */
private val accountDeleteDialogContent: @Composable (MutableState<*>, Function0<*>, Function0<*>) -> Unit =
    { state, onPositive, onClose ->
        val value = state.value as AccountDeleteDialogStateUi?
        if (value != null && value.dialog == DialogOpened) {
            val style = LocalDialogStyle.current
            AlertDialog(
                onDismissRequest = { onClose() },
                confirmButton = {
                    TextButton(onClick = { onPositive() }) { Text(stringResource(R.string.account_delete_confirm)) }
                },
                dismissButton = {
                    TextButton(onClick = { onClose() }) { Text(stringResource(R.string.account_delete_cancel)) }
                },
                title = { Text(stringResource(R.string.account_delete_title)) },
                text = { Text(stringResource(R.string.account_delete_text)) },
                containerColor = style.container,
                titleContentColor = style.content,
                textContentColor = style.content,
            )
        }
    }

/** Called by the settings screen with its composer; changed is not passed on (the content is never skipped). */
fun AccountDeleteDialog(
    state: MutableState<*>,
    onPositive: Function0<*>,
    onClose: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    (accountDeleteDialogContent as ComposableLambda).invoke(state, onPositive, onClose, composer, 0)
}
