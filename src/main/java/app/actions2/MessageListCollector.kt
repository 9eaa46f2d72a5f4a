/*
 * Maps each emitted message list to UI items and derives a load status from the last message. It
 * then publishes the items and a loading flag to the view model's state.
 */
package app.actions2
import X.*

import chat.MessagesIdle
import chat.MessagesLoading
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated

/** Collects the message list flow and updates the messages state, adding loading phrases to the last message while it loads. */
class MessageListCollector(private val viewModel: ConversationViewModel) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        buildItems(value as List<MessageWithSourcesImagesRelated>)
    }

    suspend fun buildItems( messagesList: List<MessageWithSourcesImagesRelated>) {
        // An empty list gives a null status, which is neither ERROR nor RESULTS_SAVED and so
        // counts as LOADING.
        val lastMessageStatus = messagesList.lastOrNull()?.message?.status

        viewModel.loadStatus = when {
            lastMessageStatus == Message.Status.ERROR -> LoadStatus.ERROR
            lastMessageStatus != Message.Status.RESULTS_SAVED -> LoadStatus.LOADING
            else -> LoadStatus.SUCCESS
        }
        // Only the last item gets loading phrases, and only while loading; with three messages,
        // index 2 alone gets them.
        val resultList: List<MessageItemUi> = messagesList.mapIndexed { index, message ->
            val phrases: List<String> = if (index == messagesList.size - 1 && viewModel.loadStatus == LoadStatus.LOADING)
                    viewModel.randomPhrasesProvider.getPhrases()
                else emptyList()
            viewModel.toMessageItem(message, phrases)
        }
        viewModel.messagesState.value = MessagesStateUi(
            messages = resultList,
            scrollToIndex = (if (viewModel.hasPendingScroll && resultList.isNotEmpty()) resultList.size - 1 else null)
                .also {
                    // The pending scroll is used once. It stays set for an empty list, so a later
                    // non-empty list still scrolls to its last index.
                    if (resultList.isNotEmpty()) viewModel.hasPendingScroll = false
                },

            )
        // Only the LOADING status shows MessagesLoading.
        viewModel.messagesStatus.value =
            if (viewModel.loadStatus == LoadStatus.LOADING)
                MessagesLoading
            else MessagesIdle


    }
}
