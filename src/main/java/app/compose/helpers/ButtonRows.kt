package app.compose.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.actions2.RelatedUi
import app.actions2.SourceUi
import app.cards.EpisodeCard
import app.cards.SourceCard
import app.content.Episode
import app.content.PlainText

/**
 * ConversationButtonHolder.renderButtonRow: the items as a horizontal row of cards (sources as
 * source cards, texts as text cards); tapping one hands its index and the item to [onClick].
 */
@Composable
fun ButtonRow(tag: String, items: List<*>, onClick: Function2<Any?, Any?, Unit>) {
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        itemsIndexed(items) { index, item ->
            when (item) {
                is SourceUi -> SourceCard(tag, item, index, onClick)
                is Episode -> EpisodeCard(tag, item, index, onClick)
                else -> EpisodeCard(tag, PlainText(item.toString()), index, onClick)
            }
        }
    }
}

/**
 * ConversationButtonHolder.renderButtonList: the items one under another, divided by rules;
 * tapping one hands its index and the item to [onClick].
 */
@Composable
fun ButtonList(tag: String, items: List<*>, onClick: Function2<Any?, Any?, Unit>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            Text(
                when (item) {
                    is Episode -> item.asString()
                    is RelatedUi -> item.title.asString()
                    is SourceUi -> item.title.asString()
                    else -> item.toString()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("$tag$index")
                    .clickable { onClick(index, item) }
                    .padding(vertical = 8.dp),
            )
            if (index < items.lastIndex) HorizontalDivider()
        }
    }
}
