/*
 * Puts a dialog's two text buttons in one row at its end, with Cancel first and OK last.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** A dialog's two buttons at its end: OK calls [onConfirm], Cancel calls [onDismiss]. */
@Composable
fun DialogButtons(onConfirm: Function0<*>, onDismiss: Function0<*>) {
    // Filling the width lets the End arrangement push both buttons to the row's far edge.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        // Cancel takes its label from the app's strings, while OK below uses the platform's own
        // label.
        TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
        TextButton(onClick = { onConfirm() }) { Text(stringResource(android.R.string.ok)) }
    }
}
