/*
 * Keeps the last result and label for AuthTokenSyncer.cleanupSession and calls cleanupSession with
 * itself when resumed, so the call picks up this state.
 */
package app.account;

public final class ModelContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final AuthTokenSyncer this$0;

    public ModelContinuation(AuthTokenSyncer authTokenSyncer, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = authTokenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cleanupSession(this);
    }
}
