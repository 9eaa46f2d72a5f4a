package app.tokens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import app.compose.FreeInfo
import app.compose.TokensDialogState
import app.ui.dialog.DialogOpened
import app.ui.style.LocalDialogStyle
import app.R

/**
 * The tokens dialog of the settings screen: shown while the state's dialog is [DialogOpened], with
 * the limits text. A free user also gets the buy button; close, a tap outside and back close it.
 */
private val tokensDialogContent: @Composable (MutableState<*>, Function0<*>, Function0<*>) -> Unit =
    { state, onPurchase, onClose ->
        val value = state.value as TokensDialogState?
        if (value != null && value.dialog == DialogOpened) {
            val style = LocalDialogStyle.current
            AlertDialog(
                onDismissRequest = { onClose() },
                confirmButton = {
                    if (value.info is FreeInfo) {
                        TextButton(onClick = { onPurchase() }) { Text(stringResource(R.string.tokens_dialog_buy)) }
                    }
                },
                dismissButton = {
                    TextButton(onClick = { onClose() }) { Text(stringResource(R.string.limit_dialog_close)) }
                },
                title = { Text(stringResource(R.string.tokens_limits_title)) },
                text = { Text(value.info.label) },
                containerColor = style.container,
                titleContentColor = style.content,
                textContentColor = style.content,
            )
        }
    }

/** Called by the settings screen with its composer; changed is not passed on (the content is never skipped). */
fun TokensDialog(
    state: MutableState<*>,
    onPurchase: Function0<*>,
    onClose: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    (tokensDialogContent as ComposableLambda).invoke(state, onPurchase, onClose, composer, 0)
}
