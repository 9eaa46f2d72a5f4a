/*
 * Resume state for AccountService.syncAccount, which is re-entered with a null argument and
 * itself.
 */
package app.account;

public final class SaveContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final AccountService this$0;

    public SaveContinuation(AccountService accountService, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = accountService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.this$0.syncAccount(null, this);
        // The suspension marker passes straight back; a completed result is handed to C7.u_2.box
        // before being returned.
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return C7.u_2.box(object);
    }
}
