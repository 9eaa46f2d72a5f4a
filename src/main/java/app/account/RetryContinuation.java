/*
 * Resume state for ValueCollector.emit: the last result and label are kept here, and resuming
 * calls emit with a null value and this object.
 */
package app.account;

import app.actions.ValueCollector;

public final class RetryContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final ValueCollector this$0;

    public RetryContinuation(ValueCollector valueCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
