package app.actions2

import feedback.FeedbackDialogAction
import kotlinx.coroutines.coroutineScope

/** Runs a message action (share, copy, thumbs) on the message with [id] (ActionDispatcher3 variant 7). */
suspend fun ConversationViewModel.runAction(id: String, action: FeedbackDialogAction) =
    coroutineScope { MessageActionContinuation(this@runAction, id, action)(this) }
