/*
 * Stores the suspended state of ValueCollector.emit, letting emission pick up again after it
 * suspends.
 */
package app.account;

import app.actions.ValueCollector;

public final class ConversationLoadContinuation extends H7.c_2 {
    public final ValueCollector owner;
    public Object result;
    public int label;

    public ConversationLoadContinuation(ValueCollector valueCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value, so the resumed emit has only this frame to carry what it
        // needs.
        return this.owner.emit(null, this);
    }
}
