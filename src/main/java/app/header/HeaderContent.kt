package app.header

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import app.conversation.ConversationModel

/**
 * A list header in the compiled shape a lazy item's content has: (item scope, Composer, changed
 * flags). Kind 5 heads the conversation's message list (app/settings/MapSyncer.kt kind 7) with
 * the conversation's title.
 */
class HeaderContent(private val model: ConversationModel, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {

    private val title: @Composable (Any?) -> Unit = { _ ->
        Text(model.title.asString(), fontWeight = FontWeight.Bold)
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            5 -> (title as ComposableLambda).invoke(scope, composer, changed)
            else -> throw IllegalArgumentException("HeaderContent has no content of kind $kind")
        }
    }
}
