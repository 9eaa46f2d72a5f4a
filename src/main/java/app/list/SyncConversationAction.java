package app.list;

import stdlib.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.di6.CoroutineScope;

/**
 * Coroutine body that releases the held handle when run. It never suspends, so it always returns
 * Unit.
 */
public final class SyncConversationAction extends jvminternal.SuspendLambda implements Function2 {
    public final handles.ResourceHandle store;

    public SyncConversationAction(handles.ResourceHandle resourceHandle, coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = resourceHandle;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // Each run gets a fresh instance bound to the same handle and the new continuation.
        return new SyncConversationAction(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncConversationAction) create((CoroutineScope) obj, (coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before anything is released.
        ResultKt.throwOnFailure(obj);
        // There is no null check here, unlike NullableReleaseContinuation.
        handles.ResourceHandle.release(this.store);
        return Unit.INSTANCE;
    }
}
