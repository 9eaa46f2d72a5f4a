/*
 * Lays out any list of items in a full-width column under a bold title. Each item becomes one
 * tappable line, and rules separate neighbouring lines.
 */
package panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions2.RelatedUi
import app.content.Episode

/**
 * ComposeHelpers.renderRelatedList: a titled list of related questions, one line each, divided by
 * rules; tapping one hands its index and the item to [onClick].
 */
@Composable
fun RelatedList(title: String, items: List<*>, onClick: Function2<Any?, Any?, Unit>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
        // Items of any other type, null included, show their toString(), so a null item reads
        // "null"; index is the item's position in items.
        items.forEachIndexed { index, item ->
            val text = when (item) {
                is RelatedUi -> item.title.asString()
                is Episode -> item.asString()
                else -> item.toString()
            }
            // clickable comes before padding, so the padded area around the text also takes the
            // tap.
            Text(
                text,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(index, item) }
                    .padding(vertical = 8.dp),
            )
            // Dividers go only between lines: three items get two, and one item gets none.
            if (index < items.lastIndex) HorizontalDivider()
        }
    }
}
