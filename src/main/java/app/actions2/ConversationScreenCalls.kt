package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

private val conversationScreen: @Composable (ConversationViewModel) -> Unit = { ConversationScreen(it) }

/** ConversationScreen called with an explicit composer, as the screen tables call it. */
fun ConversationScreen(viewModel: ConversationViewModel, composer: Composer, changed: Int) {
    (conversationScreen as ComposableLambda).invoke(viewModel, composer, changed)
}
