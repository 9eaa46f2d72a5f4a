/*
 * Resume state for a suspended SearchTask.waitThenSend call. invokeSuspend saves the resumed
 * value, sets label's top bit and calls waitThenSend again with false and itself.
 */
package app.actions;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class FlagContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SearchTask task;

    public FlagContinuation(SearchTask searchTask, Continuation continuation) {
        super(continuation);
        this.task = searchTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.waitThenSend(false, this);
    }
}
