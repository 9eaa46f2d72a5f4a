/*
 * Holds the suspended state of ConversationSearchManager.fetchPage and, on resume, returns either
 * the suspension marker or the finished value.
 */
package app.account;

public final class ModelListContinuation extends H7.c_2 {
    public final ConversationSearchManager owner;
    public Object result;
    public int label;

    public ModelListContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuation) {
        super(continuation);
        this.owner = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchPage = this.owner.fetchPage(0, 0, this);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A repeated suspension returns the marker as is; only a finished page result goes through
        // C7.u_2.box.
        if (fetchPage == coroutineSingletons) {
            return coroutineSingletons;
        }
        return C7.u_2.box(fetchPage);
    }
}
