/*
 * Draws an answer's related questions as a full-width column of text buttons, one per entry; the
 * public function invokes a stored composable lambda with the caller's composer and changed flags.
 */
package app.ui.channel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.actions2.Id
import app.actions2.RelatedBlockUi

/**
 * An answer's related questions in the conversation's list (app/list/FeedbackAnimatedContent.kt),
 * called with the caller's composer; a tap hands (id, index) to onRelated.
 */
fun ListItemChannel(id: Id, block: RelatedBlockUi, onRelated: Function2<*, *, *>, composer: Composer, changed: Int) {
    (channel as ComposableLambda).invoke(id, block, onRelated, composer, changed)
}

@Suppress("UNCHECKED_CAST")
private val channel: @Composable (Id, RelatedBlockUi, Function2<*, *, *>) -> Unit = { id, block, onRelated ->
    val related = onRelated as (Any?, Any?) -> Any?
    Column(modifier = Modifier.fillMaxWidth()) {
        // The index is the entry's position in block.related, so tapping the third entry calls
        // onRelated with the id and 2; the callback's result is discarded.
        block.related.forEachIndexed { index, item ->
            TextButton(onClick = { related(id, index) }) { Text(item.title.asString()) }
        }
    }
}
