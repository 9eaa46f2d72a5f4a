package app.ui.util

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.debug.HistoryScreenState

/**
 * The debug panel's billing history: a dialog with the state's title and one line per record;
 * its button and a dismissal both call [onButtonClick] (the panel closes the history with it).
 */
@Composable
internal fun ClickableSection(provider: HistoryScreenState, onButtonClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onButtonClick,
        confirmButton = { TextButton(onClick = onButtonClick) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(provider.title.asString()) },
        text = { LazyColumn { items(provider.history) { record -> Text(record.value.asString()) } } },
    )
}
