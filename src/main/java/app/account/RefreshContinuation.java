/*
 * Suspend state for AppStartupInteractor.initHints; when resumed it records the result, flags
 * label and re-enters initHints with itself.
 */
package app.account;

public final class RefreshContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final AppStartupInteractor this$0;

    public RefreshContinuation(AppStartupInteractor appStartupInteractor, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = appStartupInteractor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initHints(this);
    }
}
