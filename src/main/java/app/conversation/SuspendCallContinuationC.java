package app.conversation;

import H7.c_2;

/**
 * Resume state for ConversationLocalDataSource.resolve (getConversation).
 */
public final class SuspendCallContinuationC extends c_2 {
    public Object result;
    public final ConversationLocalDataSource repository;
    public int stateBits;

    public SuspendCallContinuationC(ConversationLocalDataSource conversationRepository, c_2 continuation) {
        super(continuation);
        this.repository = conversationRepository;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters resolve with a null argument, so resolve must read its input from this object.
        return this.repository.resolve(null, this);
    }
}
