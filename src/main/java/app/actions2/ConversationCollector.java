package app.actions2;

import app.account.ConversationSearchManager;
import app.account.ThreadMode;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.cyridex.aisearch.models.conversation.Conversation;

/**
 * FlowCollector that stores each collected [Conversation] in [conversationState],
 * launches a [SyncConversationAction] when the thread is remote,
 * and sends the pending text once a new thread is ready.
 */

public final class ConversationCollector implements FlowCollector {
    public final ConversationViewModel viewModel;

    public ConversationCollector(ConversationViewModel conversationViewModel) {
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Conversation conversation = (Conversation) obj;
        // State is updated on every emission, whether or not a sync or send follows.
        this.viewModel.conversationState.setValue(conversation);
        if (ConversationValues.isRemote(conversation)) {
            String idLocal = ConversationValues.idLocal(conversation);
            String idRemote = ConversationValues.idRemote(conversation);
            // Launched without being awaited, so emit returns before the sync completes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncConversationAction(this.viewModel, idLocal, idRemote, null));
        }
        // Send the pending text after a new thread has been created
        String pending = this.viewModel.pendingText;
        // Empty pending text returns early and leaves isNewThreadPending unchanged.
        if (pending.length() == 0) {
            return Unit.INSTANCE;
        }
        if (this.viewModel.isNewThreadPending) {
            // Cleared before searching, so a later emission cannot send the same pending text
            // again.
            this.viewModel.isNewThreadPending = false;
            ((ConversationSearchManager) this.viewModel.getSearchManager()).search(ConversationValues.idLocal(conversation), pending, this.viewModel.pendingFile, ThreadMode.NEW_THREAD);
        }
        return Unit.INSTANCE;
    }
}
