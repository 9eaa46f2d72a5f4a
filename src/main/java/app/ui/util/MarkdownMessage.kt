package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An answer's text as a message: [text] as written; a tap hands the message's [tag] and its text
 * to [onClick].
 */
@Composable
fun MarkdownMessage(tag: String, text: String, onClick: (Any?, Any?) -> Unit) {
    Text(text = text, modifier = Modifier.clickable { onClick(tag, text) })
}
