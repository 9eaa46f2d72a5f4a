package app.conversation;

import app.actions.ValueCollector;
import kotlin.coroutines.Continuation;
import H7.c_2;

/**
 * Resume state for ValueCollector.emit.
 */
public final class SuspendCallContinuationE extends c_2 {
    public Object result;
    public final ValueCollector collector;
    public int stateBits;

    public SuspendCallContinuationE(ValueCollector valueCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from its saved state.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters emit with a null value, so emit must read the pending value from this object.
        return this.collector.emit(null, this);
    }
}
