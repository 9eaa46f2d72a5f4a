/*
 * Holds a string, an object, the last result and a label for AuthTokenSyncer.reconcileAuthToken,
 * and hands itself back to reconcileAuthToken on resume.
 */
package app.account;

public final class PreferenceWriteContinuation extends H7.c_2 {

    public String L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AuthTokenSyncer this$0;

    public PreferenceWriteContinuation(AuthTokenSyncer authTokenSyncer, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = authTokenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconcileAuthToken(this);
    }
}
