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
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.actions2.BlockState
import app.actions2.Id
import app.actions2.SourceBlockUi
import app.actions2.TextBlockUi
import app.list.ShareActionDispatcher
import coil3.compose.AsyncImage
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

/**
 * The answer's text, each of its source references (matches) a link that hands (id, source index)
 * to onSource; once loaded, the action row (copy, share, like, dislike) hands (id, action) to
 * onAction.
 */
fun ListItemText(id: Id, block: TextBlockUi, onSource: Function2<*, *, *>, onAction: Function2<*, *, *>, composer: Composer, changed: Int) {
    (itemText as ComposableLambda).invoke(id, block, onSource, onAction, composer, changed)
}

@Suppress("UNCHECKED_CAST")
private val cardContainer: @Composable (Id, SourceBlockUi, Function2<*, *, *>, Function2<*, *, *>) -> Unit = { id, block, onSource, onImage ->
    val source = onSource as (Any?, Any?) -> Any?
    val image = onImage as (Any?, Any?) -> Any?
    Column(modifier = Modifier.fillMaxWidth()) {
        block.sources.forEachIndexed { index, item ->
            TextButton(onClick = { source(id, index) }) {
                Text(item.title.asString() + " · " + item.value.asString())
            }
        }
        Row {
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

@Suppress("UNCHECKED_CAST")
private val itemText: @Composable (Id, TextBlockUi, Function2<*, *, *>, Function2<*, *, *>) -> Unit = { id, block, onSource, onAction ->
    val source = onSource as (Any?, Any?) -> Any?
    val text = buildAnnotatedString {
        append(block.text)
        for (match in block.matches) {
            val start = match.position.coerceIn(0, block.text.length)
            val end = (match.position + match.length).coerceIn(start, block.text.length)
            addLink(LinkAnnotation.Clickable(match.full) { source(id, match.sourceIndex) }, start, end)
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text)
        if (block.state == BlockState.LOADED) {
            val action = onAction as Function2<Any?, Any?, Any?>
            Row {
                TextButton(onClick = { ShareActionDispatcher(action, id.value, 1).invoke() }) { Text(stringResource(R.string.conversation_answer_copy)) }
                TextButton(onClick = { ShareActionDispatcher(action, id.value, 0).invoke() }) { Text(stringResource(R.string.conversation_answer_share)) }
                TextButton(onClick = { ShareActionDispatcher(action, id.value, 2).invoke() }) { Text(stringResource(R.string.conversation_answer_like)) }
                TextButton(onClick = { ShareActionDispatcher(action, id.value, 3).invoke() }) { Text(stringResource(R.string.conversation_answer_dislike)) }
            }
        }
    }
}
