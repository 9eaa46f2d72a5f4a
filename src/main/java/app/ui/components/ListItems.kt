/*
 * Two public entry points take the caller's composer and changed flags, cast a private composable
 * lambda to ComposableLambda and invoke it. cardContainer draws the sources as text buttons in a
 * full-width column, followed by a row of images. itemText hands the block to MessageTextBlock.
 * Each tap passes the answer's id and the tapped item's position to the matching callback.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions2.Id
import app.actions2.SourceBlockUi
import app.actions2.TextBlockUi
import coil3.compose.AsyncImage
import components.MessageTextBlock
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.presentation.R

// Parts of an answer in the conversation's list (app/list/FeedbackAnimatedContent.kt), called with
// the caller's composer. The callbacks take the answer's id and what was tapped.

/**
 * The answer's sources (title and address; a tap hands (id, index) to onSource) and its images (a
 * tap hands (id, index) to onImage).
 */
fun ListItemCardContainer(id: Id, block: SourceBlockUi, onSource: Function2<*, *, *>, onImage: Function2<*, *, *>, composer: Composer, changed: Int) {
    (cardContainer as ComposableLambda).invoke(id, block, onSource, onImage, composer, changed)
}

/** The answer's text (components.MessageTextBlock). */
fun ListItemText(id: Id, block: TextBlockUi, onSource: Function2<*, *, *>, onAction: Function2<*, *, *>, composer: Composer, changed: Int) {
    (itemText as ComposableLambda).invoke(id, block, onSource, onAction, composer, changed)
}

/**
 * The callbacks arrive with unknown argument types, so they are cast to two-argument functions
 * that can be called with the Id and an Int index.
 */
@Suppress("UNCHECKED_CAST")
private val cardContainer: @Composable (Id, SourceBlockUi, Function2<*, *, *>, Function2<*, *, *>) -> Unit = { id, block, onSource, onImage ->
    val source = onSource as (Any?, Any?) -> Any?
    val image = onImage as (Any?, Any?) -> Any?
    Column(modifier = Modifier.fillMaxWidth()) {
        // index is the position in block.sources, so tapping the third source calls onSource(id,
        // 2).
        block.sources.forEachIndexed { index, item ->
            TextButton(onClick = { source(id, index) }) {
                // The label is the title, a spaced middle dot, then the value.
                Text(item.title.asString() + " · " + item.value.asString())
            }
        }
        Row {
            // Each image is loaded from its remoteUrl and shown at 64 dp. Its description uses the
            // 1-based position, so the first image reads 1 while a tap on it still passes index 0.
            block.images.forEachIndexed { index, item ->
                AsyncImage(
                    model = (item as Image).remoteUrl.value,
                    contentDescription = stringResource(R.string.answer_image, index + 1),
                    modifier = Modifier.size(64.dp).clickable { image(id, index) },
                )
            }
        }
    }
}

/**
 * Only the Id's value is handed on, not the Id itself.
 */
private val itemText: @Composable (Id, TextBlockUi, Function2<*, *, *>, Function2<*, *, *>) -> Unit = { id, block, onSource, onAction ->
    MessageTextBlock(id.value, block, onSource, onAction)
}
