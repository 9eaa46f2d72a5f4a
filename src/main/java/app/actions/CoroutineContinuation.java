/*
 * Holds resume data for a ValueCollector.emit call that suspended. invokeSuspend keeps the resumed
 * value, sets label's top bit, then calls emit again with a null value and itself.
 */
package app.actions;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ValueCollector collector;

    public CoroutineContinuation(ValueCollector valueCollector, Continuation continuation) {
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
