/*
 * Suspend state for FlowStepper.emit; resuming records the result, sets the sign bit of label and
 * re-enters emit with a null value and itself.
 */
package app.account;

import app.collectors.FlowStepper;

public final class UserContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final FlowStepper this$0;

    public UserContinuation(FlowStepper flowStepper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowStepper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
