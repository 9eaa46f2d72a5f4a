package app.actions2
import X.*

import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Message
import app.account.ThreadMode

/**
 * Message action of [ConversationViewModel].
 *
 * Branch 0 asks for the web sources of the message with the given id in the current conversation.
 *
 * Any other branch sends the given text as a follow-up search in the current conversation,
 * together with the file selected in the models view model, and then clears that file.
 */
class SendMessageAction(
    private val viewModel: ConversationViewModel,
    private val arg: String,
    private val branch: Int,
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> {
                val messageId = Message.Id(arg)
                viewModel.searchManager.useWebSourcesInConversation(
                    idLocal = viewModel.conversationIdHolder.value,
                    messageId = messageId,
                )
            }
            else -> {
                // Leading and trailing whitespace is trimmed before the text is sent.
                val text = Conversation.Text(arg.trim())
                val modelsViewModel = viewModel.modelsViewModel
                // Web search mode and chat mode keep separate file slots; the same flag picks the
                // slot to clear below, so a send never clears the other mode's file.
                val chatModelFile = if (modelsViewModel.useFirstFile) modelsViewModel.firstFile else modelsViewModel.secondFile
                viewModel.searchManager.trySearchInConversation(
                    conversationId = viewModel.conversationIdHolder.value,
                    searchText = text,
                    chatModelFiles = chatModelFile,
                    threadMode = ThreadMode.FOLLOW_UP,
                )
                // The file that was sent is no longer selected
                if (modelsViewModel.useFirstFile) {
                    modelsViewModel.firstFile = null
                } else {
                    modelsViewModel.secondFile = null
                }
                // Observers are told only after the slot is set to null, so they see the cleared
                // selection.
                modelsViewModel.updateImageState()
            }
        }
    }
}
