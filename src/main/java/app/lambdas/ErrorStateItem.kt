package app.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.actions2.LoadState

/**
 * The failed load of a conversation's messages as a lazy list item (app/list/FeedbackListBuilder.kt),
 * in the compiled item-content shape (item scope, Composer, changed flags): the error text and a
 * retry button that calls onRetry.
 */
class ErrorStateItem(
    @Suppress("UNUSED_PARAMETER") state: LoadState.Error,
    private val onRetry: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable (Any?) -> Unit = { _ ->
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.conversation_error))
            TextButton(onClick = { onRetry() }) { Text(stringResource(R.string.conversation_retry)) }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
