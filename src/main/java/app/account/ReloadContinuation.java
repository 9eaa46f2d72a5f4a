/*
 * Keeps the result and label for AuthTokenSyncer.initAccount and re-enters initAccount with itself
 * on resume, so that call continues from this state.
 */
package app.account;

public final class ReloadContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final AuthTokenSyncer this$0;

    public ReloadContinuation(AuthTokenSyncer authTokenSyncer, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = authTokenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initAccount(this);
    }
}
