/*
 * Holds the suspended state of ConversationSearchManager.loadConversations and, on resume, returns
 * either the suspension marker or the finished value.
 */
package app.account;

public final class ChatResultContinuation extends H7.c_2 {
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ChatResultContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadConversations = this.owner.loadConversations(this);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the call suspended again, the marker is returned untouched; only a finished value is
        // passed on through C7.u_2.box.
        if (loadConversations == coroutineSingletons) {
            return coroutineSingletons;
        }
        return C7.u_2.box(loadConversations);
    }
}
