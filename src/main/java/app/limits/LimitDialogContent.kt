package app.limits

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.ui.style.LocalDialogStyle

/**
 * The limit dialog: shown while state holds a LimitDialogUi, gone while it holds null. Its close
 * button, a tap outside and the back key call onDismiss.
 */
@Composable
fun LimitDialogContent(state: State<LimitDialogUi?>, onDismiss: () -> Unit) {
    val ui = state.value ?: return
    val style = LocalDialogStyle.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.limit_dialog_close)) }
        },
        title = { Text(stringResource(R.string.limit_dialog_title)) },
        text = { Text(highlighted(ui.description, ui.highlights)) },
        containerColor = style.container,
        titleContentColor = style.content,
        textContentColor = style.content,
    )
}

/** The text with every occurrence of each highlight set in bold. */
internal fun highlighted(text: String, highlights: List<*>): AnnotatedString = buildAnnotatedString {
    append(text)
    for (part in highlights) {
        val word = part?.toString() ?: continue
        if (word.isEmpty()) continue
        var start = text.indexOf(word)
        while (start >= 0) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + word.length)
            start = text.indexOf(word, start + word.length)
        }
    }
}
