package app.messages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.content.Episode

/**
 * A message list's item content in the compiled shape a lazy item's content has: (item scope,
 * index, Composer, changed flags). Kind 0 is the conversation's messages in
 * app/settings/MapSyncer.kt kind 7, whose items are texts (its key reads each as an Episode).
 */
class MessageLambdas(private val items: List<*>, private val kind: Int) : Function4<Any?, Int, Composer, Int, Unit> {

    private val message: @Composable (Any?, Int) -> Unit = { _, index ->
        Text((items[index] as Episode).asString())
    }

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> (message as ComposableLambda).invoke(scope, index, composer, changed)
            else -> throw IllegalArgumentException("MessageLambdas has no content of kind $kind")
        }
    }
}
