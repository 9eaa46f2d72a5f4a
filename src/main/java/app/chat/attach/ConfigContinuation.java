/*
 * Resume object for ActionDispatcher2.handleFlag: on resume it stores the delivered result, sets
 * the top bit of label and calls handleFlag again with false and itself.
 */
package app.chat.attach;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.actions.ActionDispatcher2;

public final class ConfigContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ActionDispatcher2 owner;

    public ConfigContinuation(
            ActionDispatcher2 owner,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;

        return this.owner.handleFlag(false, this);
    }

}
