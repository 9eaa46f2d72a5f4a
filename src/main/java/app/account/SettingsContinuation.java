/*
 * Holds the suspended state of FlowStepper.emit so the emission can resume later.
 */
package app.account;

import app.collectors.FlowStepper;

public final class SettingsContinuation extends H7.c_2 {
    public final FlowStepper owner;
    public Object result;
    public int label;

    public SettingsContinuation(FlowStepper flowStepper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value, so the resumed step depends on this frame alone.
        return this.owner.emit(null, this);
    }
}
