/*
 * Resumption state for ValueCollector.emit. When resumed, it records the result, sets the sign bit
 * of label and calls emit again with a null value and itself.
 */
package app.settings;

import app.actions.ValueCollector;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class SuspendDeleteHolder extends ContinuationBase {
    public int label;
    public Object result;
    public final ValueCollector this$0;

    public SuspendDeleteHolder(ValueCollector valuesCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = valuesCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value is null here; the callee picks up its progress from this holder instead.
        return this.this$0.emit(null, this);
    }
}
