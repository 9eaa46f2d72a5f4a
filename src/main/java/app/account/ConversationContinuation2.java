/*
 * Saved state for ConversationSearchManager.syncConversation: one Conversation, the last result
 * and a label, handed back to syncConversation on resume.
 */
package app.account;

import org.cyridex.aisearch.models.conversation.Conversation;

public final class ConversationContinuation2 extends H7.c_2 {

    public Conversation L$0;
    public Object result;
    public int label;
    public final ConversationSearchManager this$0;

    public ConversationContinuation2(ConversationSearchManager conversationSearchManager, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit keeps the other label bits, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncConversation(null, this);
    }
}
