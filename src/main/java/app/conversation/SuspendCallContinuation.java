package app.conversation;

import kotlin.coroutines.Continuation;
import H7.c_2;

/**
 * Resume state for ConversationLocalDataSource.execute (getConversationByIdLocal).
 */
public final class SuspendCallContinuation extends c_2 {
    public Object result;
    public final ConversationLocalDataSource store;
    public int stateBits;

    public SuspendCallContinuation(ConversationLocalDataSource conversationStore, Continuation continuation) {
        super(continuation);
        this.store = conversationStore;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters execute with a null argument, so execute must read its input from this object.
        return this.store.execute(null, this);
    }
}
