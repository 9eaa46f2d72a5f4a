/*
 * Saved state for ConversationSearchManager.loadWithRetries, including two int counters, the last
 * result and a label.
 */
package app.account;

public final class RetryLoopContinuation extends H7.c_2 {

    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ConversationSearchManager this$0;

    public RetryLoopContinuation(ConversationSearchManager conversationSearchManager, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = conversationSearchManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes 0 for the int argument. A suspension marker returns unchanged, and any
        // other result goes through C7.u_2.box.
        object = this.this$0.loadWithRetries(0, this);
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return C7.u_2.box(object);
    }
}
