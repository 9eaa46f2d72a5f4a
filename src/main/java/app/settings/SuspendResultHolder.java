/*
 * Resumption state for FlowStepper.emit. On resume it keeps the result, sets the sign bit of label
 * and calls emit again with a null value and itself.
 */
package app.settings;

import app.collectors.FlowStepper;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class SuspendResultHolder extends ContinuationBase {
    public int label;
    public Object result;
    public final FlowStepper this$0;

    public SuspendResultHolder(FlowStepper flowStepper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowStepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
