/*
 * Resume state for ValueCollector.emit; it stores the incoming result, sets the sign bit of label
 * and calls emit with a null value and itself.
 */
package app.account;

import app.actions.ValueCollector;

public final class ProfileContinuation2 extends H7.c_2 {

    public Object result;
    public int label;
    public final ValueCollector this$0;

    public ProfileContinuation2(ValueCollector valueCollector, kotlin.coroutines.Continuation continuation) {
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
