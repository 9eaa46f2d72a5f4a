/*
 * Holds resume state for a suspended FlowStepper.emit call. invokeSuspend saves the resumed value,
 * sets label's top bit, then calls emit again with null and itself.
 */
package app.collectors;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final FlowStepper stepper;

    public SuspendContinuation(FlowStepper flowStepper, Continuation continuation) {
        super(continuation);
        this.stepper = flowStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stepper.emit(null, this);
    }
}
