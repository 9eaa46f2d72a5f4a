package app.conversation;

import H7.c_2;

/**
 * Resume state for ConversationLocalDataSource.refresh (updateConversation).
 */
public final class SuspendCallContinuationD extends c_2 {
    public Object result;
    public final ConversationLocalDataSource repository;
    public int stateBits;

    public SuspendCallContinuationD(ConversationLocalDataSource conversationRepository, c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters refresh with a null argument, so refresh must read its input from this object.
        return this.repository.refresh(null, this);
    }
}
