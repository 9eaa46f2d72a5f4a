package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.style.LocalDialogStyle
import app.ui.text.ResText

/**
 * A dialog that only informs: a title, a text and one button. The button, a tap outside and the
 * back key all call onDismiss; the caller takes the dialog away.
 */
@Composable
fun InfoDialog(title: ResText, text: ResText, onDismiss: () -> Unit) {
    val style = LocalDialogStyle.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
        },
        title = { Text(title.asString()) },
        text = { Text(text.asString()) },
        containerColor = style.container,
        titleContentColor = style.content,
        textContentColor = style.content,
    )
}
