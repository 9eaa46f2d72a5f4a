package sections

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
import app.error.ErrorType
import app.home.ErrorState

/**
 * A status item of the history's lazy list (app/ui4/LazyListContent.kt kind 0) in the compiled
 * item-content shape (item scope, Composer, changed flags). Kind 4: the list's head, a button that
 * clears the history (action). Kind 5: the failed refresh (value, an ErrorState) with its cause
 * and a retry button (action).
 */
class SectionContent(private val value: Any?, private val action: Function0<*>, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {

    private val head: @Composable (Any?) -> Unit = { _ ->
        TextButton(onClick = { action() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.history_clear))
        }
    }

    private val error: @Composable (Any?) -> Unit = { _ ->
        val type = (value as ErrorState).type
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (type == ErrorType.NO_INTERNET) R.string.error_no_internet else R.string.error_smth_wrong))
            TextButton(onClick = { action() }) { Text(stringResource(R.string.conversation_retry)) }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            4 -> (head as ComposableLambda).invoke(scope, composer, changed)
            5 -> (error as ComposableLambda).invoke(scope, composer, changed)
            else -> throw IllegalArgumentException("SectionContent has no content of kind $kind")
        }
    }
}
