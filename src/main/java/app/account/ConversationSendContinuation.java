/*
 * Stores the paused state of ConversationSearchManager.trackSearchResult, including a
 * MessagingData, a ModelMode and a ThreadMode, plus the last result and label.
 */
package app.account;

import org.cyridex.aisearch.models.conversation.MessagingData;
import org.cyridex.aisearch.models.conversation.ModelMode;

public final class ConversationSendContinuation extends H7.c_2 {

    public MessagingData L$0;
    public ModelMode L$1;
    public ThreadMode L$2;
    public Object result;
    public int label;
    public final ConversationSearchManager this$0;

    public ConversationSendContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null, so only this object carries state into trackSearchResult
        // on re-entry.
        return this.this$0.trackSearchResult(null, null, null, this);
    }
}
