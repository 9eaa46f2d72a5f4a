/*
 * Resumption state used with ValueCollector.emit. It saves the resumed result, marks label by
 * setting its sign bit, and re-enters emit with null and itself as the continuation.
 */
package app.settings;

import app.actions.ValueCollector;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class SuspendPrivacyHolder extends ContinuationBase {
    public int label;
    public Object result;
    public final ValueCollector this$0;

    public SuspendPrivacyHolder(ValueCollector valuesCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = valuesCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
