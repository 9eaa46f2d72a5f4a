package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A feed row's data: the text it shows. */
data class FeedEntry(val text: String)

/** A feed row: the entry's text drawn with [modifier]; a tap hands the entry and its text to [onAction]. */
@Composable
fun FeedRow(modifier: Modifier, entry: FeedEntry, onAction: (FeedEntry, String) -> Any?) {
    Text(entry.text, modifier = modifier.clickable { onAction(entry, entry.text) })
}
