/*
 * Saved state for AuthTokenSyncer.syncAuthToken: a string, another object, the last result and a
 * label; resuming calls syncAuthToken with this object.
 */
package app.account;

public final class PreferenceContinuation extends H7.c_2 {

    public String L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AuthTokenSyncer this$0;

    public PreferenceContinuation(AuthTokenSyncer authTokenSyncer, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = authTokenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncAuthToken(this);
    }
}
