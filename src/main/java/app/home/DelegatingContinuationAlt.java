/*
 * Continuation frame for AppStateCollector.emit. It keeps the resumed result and a label, then
 * re-enters emit with a null value and itself.
 */
package app.home;

import app.auth.AppStateCollector;

import kotlin.coroutines.Continuation;

import suspend.ContinuationImpl;

public final class DelegatingContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppStateCollector owner;

    public DelegatingContinuationAlt(AppStateCollector appStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = appStateCollector;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // As in DelegatingContinuation, the top bit of label is set before re-entering emit. The
        // lower bits are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
