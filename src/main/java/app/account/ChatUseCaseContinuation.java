/*
 * Stores the suspended state of ConversationSearchManager.ensureBackendReady so the call can
 * continue once its awaited value arrives.
 */
package app.account;

public final class ChatUseCaseContinuation extends H7.c_2 {
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ChatUseCaseContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the low bits still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureBackendReady(this);
    }
}
