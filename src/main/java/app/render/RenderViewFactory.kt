package app.render

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.content.ConversationEntry

/** Draws a conversation entry: its title as a line of text. */
object RenderViewFactory {
    private val view: @Composable (ConversationEntry) -> Unit = { entry -> Text(entry.title) }

    @JvmStatic
    fun renderView(entry: ConversationEntry, composer: Composer, changed: Int) {
        (view as ComposableLambda).invoke(entry, composer, changed)
    }
}
