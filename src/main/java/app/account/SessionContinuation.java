/*
 * Suspend state for HomeViewModel.sendBannerState, keeping a MutableStateFlow, the last result and
 * a label.
 */
package app.account;

public final class SessionContinuation extends H7.c_2 {

    public kotlinx.coroutines.flow.MutableStateFlow L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public SessionContinuation(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set and the other bits are kept, so label 1 becomes 0x80000001 before
        // sendBannerState is called.
        this.label |= Integer.MIN_VALUE;
        // Calls the owner's sendBannerState with this object; L$0 is not read here.
        return this.this$0.sendBannerState(this);
    }
}
