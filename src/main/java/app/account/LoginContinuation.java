/*
 * Stores the last result and label of a suspended FlowMapper.emit and, when resumed, re-enters
 * emit with a null value and this object.
 */
package app.account;

public final class LoginContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final FlowMapper this$0;

    public LoginContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
