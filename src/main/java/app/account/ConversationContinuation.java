/*
 * Holds the suspended state of ValueCollector.emit so emission can resume with the awaited value.
 */
package app.account;

import app.actions.ValueCollector;

public final class ConversationContinuation extends H7.c_2 {
    public final ValueCollector owner;
    public Object result;
    public int label;

    public ConversationContinuation(ValueCollector valueCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE marks the frame while leaving its step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
