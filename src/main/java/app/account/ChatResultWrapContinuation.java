/*
 * Holds the suspended state of ConversationSearchManager.syncConversationById and, once resumed,
 * hands back either the suspension marker or the completed value.
 */
package app.account;

public final class ChatResultWrapContinuation extends H7.c_2 {
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ChatResultWrapContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncConversationById = this.owner.syncConversationById(null, this);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A second suspension must return the marker unchanged so the caller keeps waiting; only a
        // completed value goes through C7.u_2.box.
        if (syncConversationById == coroutineSingletons) {
            return coroutineSingletons;
        }
        return C7.u_2.box(syncConversationById);
    }
}
