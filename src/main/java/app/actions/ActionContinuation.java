/*
 * Keeps the resume state for a ValueCollector.emit call that suspended: invokeSuspend records the
 * value it was resumed with, sets the top bit of label, and calls emit again passing itself.
 */
package app.actions;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class ActionContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ValueCollector collector;

    public ActionContinuation(ValueCollector valueCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
