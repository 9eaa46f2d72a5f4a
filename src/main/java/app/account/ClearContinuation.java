/*
 * Keeps the last result and label for AuthTokenSyncer.runWorkflow and, on resume, calls
 * runWorkflow again with itself so the work continues from that state.
 */
package app.account;

public final class ClearContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final AuthTokenSyncer this$0;

    public ClearContinuation(AuthTokenSyncer authTokenSyncer, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = authTokenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWorkflow(this);
    }
}
