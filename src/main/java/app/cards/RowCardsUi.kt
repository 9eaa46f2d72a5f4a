package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions2.SourceUi
import app.content.Episode
import app.ui.theme.LocalSpacing

/**
 * A card of a horizontal row showing one text; tapping it hands the item's index and the item to
 * [onClick]. [tag] names the row: the card's test tag is the tag and the index.
 */
@Composable
fun EpisodeCard(tag: String, episode: Episode, index: Int, onClick: Function2<Any?, Any?, Unit>) {
    Card(
        modifier = Modifier
            .padding(end = LocalSpacing.current.margin4)
            .width(200.dp)
            .testTag("$tag$index")
            .clickable { onClick(index, episode) },
    ) {
        Text(
            episode.asString(),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(12.dp),
        )
    }
}

/** A source card of a horizontal row: the source's title over its address; tapping works as in [EpisodeCard]. */
@Composable
fun SourceCard(tag: String, source: SourceUi, index: Int, onClick: Function2<Any?, Any?, Unit>) {
    Card(
        modifier = Modifier
            .padding(end = LocalSpacing.current.margin4)
            .width(200.dp)
            .testTag("$tag$index")
            .clickable { onClick(index, source) },
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(source.title.asString(), fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(source.value.asString(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
