/*
 * Checks that the message has an image at the index, tracks the tap and opens the gallery. It then
 * clears the scroll target and the loading status.
 */
package app.actions2
import X.*

import analytics.SearchScreenPictureTappedEvent
import chat.MessagesIdle
import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.ImageGalleryArgs

/** Opens the image gallery for an image of a message and drops the pending scroll position. */
class OpenImageGalleryContinuation(private val viewModel: ConversationViewModel, private val arg: String, private val index: Int): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val messageId = Message.Id(arg)
        viewModel.searchManager.getMessageImages(messageId, index)
                ?: return
        viewModel.searchEventTracker.search.track(SearchScreenPictureTappedEvent.INSTANCE)
        viewModel.navigator.navigateTo(NavigationItem.ImageGallery(ImageGalleryArgs(arg, index)))
        val messages = viewModel.messagesState.value.messages
        // The message list is kept as it is; only scrollToIndex is cleared.
        viewModel.messagesState.value = MessagesStateUi(
            messages = messages,
            scrollToIndex = null)
        viewModel.messagesStatus.value = MessagesIdle

    }
}
