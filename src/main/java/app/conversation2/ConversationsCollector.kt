/*
 * Turns flow emissions into view-model state by casting each value according to the mode fixed at
 * construction. It then writes either the guest flag or the mapped conversation list together with
 * the screen state. The casts are unchecked, so a flow whose values do not match the mode throws
 * ClassCastException on its first emission.
 */
package app.conversation2
import X.*

import app.domain.ConversationEntry
import app.ui.text.toUiImage
import app.ui.text.toUiText
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.auth.AccountState

// Mode 0 collects the account state, any other mode collects the conversation list.
class ConversationsCollector(
    private val viewModel: SearchViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as AccountState
                viewModel.mutableIsGuest.value = state is AccountState.Guest
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val entries = value as List<ConversationEntry>
                // Each entry becomes one UI item built from the conversation's local id, its
                // question and answer as UI text, the entry caption, and a list of image remote
                // URLs.
                viewModel.mutableConversations.value = entries.map { entry ->
                    val conversation = entry.conversation
                    ConversationUi(
                        conversation.idLocal.value,
                        conversation.question.toUiText(),
                        conversation.answer.toUiText(),
                        entry.caption.toUiText(),
                        ArrayList<Any?>(conversation.images.map { image -> image.remoteUrl.value }),
                    )
                }
                // An empty list yields EmptyHistory, which HistoryContent uses to choose between
                // the empty state and the list renderer.
                viewModel.mutableScreenState.value = if (entries.isNotEmpty()) FilledHistory else EmptyHistory
            }
        }
    }
}
