package app.home;

import app.auth.AppStateCollector;

import kotlin.coroutines.Continuation;

import suspend.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppStateCollector owner;

    public DelegatingContinuation(AppStateCollector appStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = appStateCollector;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner's emit that this is a resumption, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
