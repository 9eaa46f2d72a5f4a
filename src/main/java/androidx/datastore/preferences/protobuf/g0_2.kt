package androidx.datastore.preferences.protobuf

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.style.LocalDialogStyle

/**
 * R8 merged several of the app's composables into this class (it is no DataStore class); these
 * are the ones the app's files call, under the names they call them by.
 */
object g0_2 {
    /**
     * The history screen's delete-all confirmation: shown while state is true. Delete calls
     * onConfirm; cancel, a tap outside and the back key call onClose.
     */
    @JvmStatic
    @Composable
    fun d(state: State<Boolean>, onConfirm: () -> Unit, onClose: () -> Unit) {
        if (!state.value) return
        val style = LocalDialogStyle.current
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.history_delete_confirm)) } },
            dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.history_delete_title)) },
            text = { Text(stringResource(R.string.history_delete_text)) },
            containerColor = style.container,
            titleContentColor = style.content,
            textContentColor = style.content,
        )
    }

    /** The loading indicator in the given colour, shown while an image loads. */
    @Composable
    fun f(modifier: Modifier, color: Color) {
        CircularProgressIndicator(modifier = modifier, color = color)
    }
}
