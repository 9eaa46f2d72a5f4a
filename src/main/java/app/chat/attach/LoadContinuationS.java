/*
 * Resume object for AppStateCollector.emit: on resume it stores the delivered result, sets the top
 * bit of label and calls emit again with null and itself.
 */
package app.chat.attach;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.auth.AppStateCollector;

public final class LoadContinuationS extends ContinuationImpl {

    public Object result;
    public int label;
    public final AppStateCollector owner;

    public LoadContinuationS(
            AppStateCollector owner,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }

}
