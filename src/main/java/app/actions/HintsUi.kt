package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.ui.modifier.screenPadding
import app.ui.theme.LocalSpacing

/**
 * The hint list: each hint's text with its start..end range in bold. A tap hands the bold part and
 * the whole text to [onItemHintClicked].
 */
@Composable
fun HintsUi(items: List<HintUi>, onItemHintClicked: (highlight: String, search: String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().screenPadding()) {
        items.forEach { hint ->
            // A range outside the text is clamped, so a bad range only shortens the bold part.
            val start = hint.start.coerceIn(0, hint.text.length)
            val end = hint.end.coerceIn(start, hint.text.length)
            val text = buildAnnotatedString {
                append(hint.text.substring(0, start))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(hint.text.substring(start, end)) }
                append(hint.text.substring(end))
            }
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth()
                    .clickable { onItemHintClicked(hint.text.substring(start, end), hint.text) }
                    .padding(vertical = LocalSpacing.current.smallMargin),
            )
        }
    }
}
