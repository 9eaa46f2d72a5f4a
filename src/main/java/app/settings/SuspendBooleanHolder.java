/*
 * Resumption state for FlowStepper.updateActiveFlag. When resumed, it stores the result and marks
 * its label, then calls updateActiveFlag again with false and itself so that method can carry on
 * from where it stopped.
 */
package app.settings;

import app.collectors.FlowStepper;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class SuspendBooleanHolder extends ContinuationBase {
    public boolean flag;
    public int label;
    public Object result;
    public final FlowStepper this$0;

    public SuspendBooleanHolder(FlowStepper flowStepper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowStepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit; e.g. label 1 becomes -2147483647, and
        // the low bits stay readable by the callee.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateActiveFlag(false, this);
    }
}
