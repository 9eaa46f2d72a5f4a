@file:JvmName("MessageTextComposables")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.actions2.BlockState
import app.actions2.TextBlockUi
import app.compose.ComposeLambdaHolder
import app.list.ShareActionDispatcher
import org.cyridex.aisearch.presentation.R

// An answer's text in the conversation's list (app/ui/components/ListItemText, the restart lambda
// app/list/ItemSelectionWrapper.java). id is the answer's id; the callbacks take it (as an Id) and
// what was tapped.

/** The answer's text block: its text (MessageTextContent), with a progress bar while it loads. */
@Composable
fun MessageTextBlock(id: String, block: TextBlockUi, onSource: Function2<*, *, *>, onAction: Function2<*, *, *>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        MessageTextContent(id, block, onSource, onAction)
        if (block.state == BlockState.LOADING) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The answer's text, drawn by ComposeLambdaHolder's markdown mode (MarkdownMessage): a tapped "[n]"
 * hands (id, source index) to onSource; once loaded, the action row (copy, share, like, dislike)
 * hands (id, action) to onAction.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MessageTextContent(id: String, block: TextBlockUi, onSource: Function2<*, *, *>, onAction: Function2<*, *, *>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ComposeLambdaHolder(id, block, onSource, 2).invoke(currentComposer, 0)
        if (block.state == BlockState.LOADED) {
            val action = onAction as Function2<Any?, Any?, Any?>
            Row {
                TextButton(onClick = { ShareActionDispatcher(action, id, 1).invoke() }) { Text(stringResource(R.string.conversation_answer_copy)) }
                TextButton(onClick = { ShareActionDispatcher(action, id, 0).invoke() }) { Text(stringResource(R.string.conversation_answer_share)) }
                TextButton(onClick = { ShareActionDispatcher(action, id, 2).invoke() }) { Text(stringResource(R.string.conversation_answer_like)) }
                TextButton(onClick = { ShareActionDispatcher(action, id, 3).invoke() }) { Text(stringResource(R.string.conversation_answer_dislike)) }
            }
        }
    }
}
