/*
 * Resume state for ActionDispatcher2.handleFlag; on resume it stores the result, sets the sign bit
 * of label and calls handleFlag with false and itself.
 */
package app.account;

import app.actions.ActionDispatcher2;

public final class ToggleContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final ActionDispatcher2 this$0;

    public ToggleContinuation(ActionDispatcher2 actionDispatcher2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = actionDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleFlag(false, this);
    }
}
