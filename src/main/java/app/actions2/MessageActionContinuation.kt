/*
 * Looks up a message by id through the search manager and, when it is found, carries out one of
 * four actions on it: share, copy, or positive or negative feedback. Each branch reads from or
 * writes to state held by the view model.
 */
package app.actions2
import X.*

import analytics.AnswerCopyTappedEvent
import analytics.AnswerShareTappedEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import clipboard.ClipboardHelperImpl
import dialog.NegativeFeedbackForm
import events.AnalyticsEvent
import extensions.toEventValue
import feedback.FeedbackDialogAction
import app.list.FeedbackDialogStateUi
import kotlinx.coroutines.CoroutineScope
import app.mapping.toModelType
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.resources.ResTextName

/** Runs the chosen [FeedbackDialogAction] on the message with the given id. */
class MessageActionContinuation(private val viewModel: ConversationViewModel,  private val arg: String, private val action: FeedbackDialogAction): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val remoteId = Message.Id(arg)
        // A null result ends the call before any branch, so no event is tracked and no message is
        // shown.
        val remoteMessage = viewModel.searchManager.checkMessageStatus(remoteId)
            ?: return
        when (action) {

            FeedbackDialogAction.SHARE -> {
                viewModel.navigator.shareContent(viewModel.buildShareContent(remoteMessage))
                viewModel.searchEventTracker.search.track(AnswerShareTappedEvent.INSTANCE)
            }
            FeedbackDialogAction.COPY -> {
                val text = viewModel.copyText(remoteMessage)
                // The clipboard is reached through the context of the clipboard helper, which is
                // cast to ClipboardHelperImpl, so any other implementation throws
                // ClassCastException here.
                val clipboard = (viewModel.clipboardHelper as ClipboardHelperImpl).context.getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
                viewModel.errorNotifier.showMessage(viewModel.resourceTextProvider.getText(ResTextName.SEARCH_RESULT_COPIED_TO_CLIPBOARD))
                viewModel.searchEventTracker.search.track(AnswerCopyTappedEvent.INSTANCE)
            }
            FeedbackDialogAction.THUMB_UP -> {
                val modelType = remoteMessage.message.model?.toModelType()
                // The model entry goes into the event data only when the message has a model that
                // maps to a model type.
                viewModel.searchEventTracker.search.track(AnalyticsEvent("thumb_up").also { event -> modelType?.let { event.data["model"] = it.toEventValue() } })
                viewModel.errorNotifier.showMessage(viewModel.resourceTextProvider.getText(ResTextName.FEEDBACK_SUBMITTED_MESSAGE))
            }
            FeedbackDialogAction.THUMB_DOWN -> {
                // Thumb down tracks no event here; it stores the message's model on the view model
                // and opens the negative feedback form.
                viewModel.modelName = remoteMessage.message.model
                viewModel.feedbackDialogState.value = FeedbackDialogStateUi(NegativeFeedbackForm)
            }
        }
    }
}
