@file:JvmName("ConversationRowsKt")

package conversation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.actions2.AnswerFromServer
import app.actions2.BlockState
import app.actions2.ErrorAnswer
import app.actions2.TitledText
import app.image.compose.ErrorType
import app.list.FeedbackAnimatedContent
import org.cyridex.aisearch.presentation.R

/**
 * One message of a conversation's list at index of count (renderScreenBody): an answer
 * (ScreenContent; while it has no sources once loaded, a button hands its id to onWebSources), or
 * an error with its question, its cause and a retry button that hands its id to onRetry. The four
 * callbacks take the answer's id and what was tapped: a source, an image, an action, a related
 * question.
 */
@Composable
fun ScreenBody(
    index: Int,
    count: Int,
    item: TitledText,
    onRetry: Function1<*, *>,
    onWebSources: Function1<*, *>,
    onSource: Function2<*, *, *>,
    onImage: Function2<*, *, *>,
    onAction: Function2<*, *, *>,
    onRelated: Function2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    when (item) {
        is AnswerFromServer -> {
            ScreenContent(index, count, item, onSource, onImage, onAction, onRelated)
            if (item.textBlock.state == BlockState.LOADED && item.sourceBlock.sources.isEmpty()) {
                TextButton(onClick = { (onWebSources as (Any?) -> Any?)(item.id) }) { Text(stringResource(R.string.conversation_web_sources)) }
            }
        }
        is ErrorAnswer -> Column(modifier = Modifier.fillMaxWidth()) {
            Text(item.question.asString(), fontWeight = FontWeight.Bold)
            Text(stringResource(if (item.errorType == ErrorType.PROCESS_IMAGE_FAILURE) R.string.conversation_error_image else R.string.conversation_error))
            TextButton(onClick = { (onRetry as (Any?) -> Any?)(item.id) }) { Text(stringResource(R.string.conversation_retry)) }
            if (index != count - 1) HorizontalDivider()
        }
    }
}

/**
 * An answer at index of count (renderScreenContent): its question, then its sources, text and
 * related questions (FeedbackAnimatedContent), which fade in when the answer first shows.
 */
@Composable
fun ScreenContent(
    index: Int,
    count: Int,
    answer: AnswerFromServer,
    onSource: Function2<*, *, *>,
    onImage: Function2<*, *, *>,
    onAction: Function2<*, *, *>,
    onRelated: Function2<*, *, *>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(answer.question.asString(), fontWeight = FontWeight.Bold)
        val visible = remember { MutableTransitionState(false).apply { targetState = true } }
        AnimatedVisibility(visibleState = visible, enter = fadeIn()) {
            FeedbackAnimatedContent(answer, onSource, onImage, onAction, onRelated, index, count).invoke(this, currentComposer, 0)
        }
    }
}
