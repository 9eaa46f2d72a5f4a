/*
 * Resume state for AccountService.loadCurrentAccount, which is called again with this object.
 */
package app.account;

public final class LoadContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final AccountService this$0;

    public LoadContinuation(AccountService accountService, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = accountService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.this$0.loadCurrentAccount(this);
        // If loadCurrentAccount suspends again, the marker goes straight back to the caller; a
        // finished result is passed through C7.u_2.box before it is returned.
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return C7.u_2.box(object);
    }
}
