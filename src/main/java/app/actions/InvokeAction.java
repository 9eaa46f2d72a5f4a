/*
 * A suspend lambda that runs the stored no-argument action once on the calling coroutine each time
 * it is invoked with a coroutine scope, then completes with Unit.
 */
package app.actions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeAction extends ContinuationImpl implements Function2 {
    public final Function0 action;

    public InvokeAction(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the action carries over to the new instance.
        return new InvokeAction(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs synchronously without suspending, so an exception from the action propagates out of
        // invokeSuspend.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
