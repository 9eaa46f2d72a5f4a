/*
 * Resume state for a suspended ValueCollector.emit call. On resumption it stores the incoming
 * value in result, turns on the top bit of label and re-enters emit with itself as the
 * continuation.
 */
package app.actions;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class ContinuationAdapter extends ContinuationBase {
    public int label;
    public Object result;
    public final ValueCollector collector;

    public ContinuationAdapter(ValueCollector valueCollector, Continuation continuation) {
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
