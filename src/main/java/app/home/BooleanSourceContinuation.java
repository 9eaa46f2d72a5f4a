/*
 * Coroutine body that reads the current value of a BooleanSource once and passes it to a callback.
 * It has no suspension point, so one call to invokeSuspend runs it to the end. As in other suspend
 * lambdas, invoke creates a copy bound to the given continuation and starts it with Unit.
 */
package app.home;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.BooleanSource;

import kotlin.ResultKt;

import suspend.SuspendLambda;

public final class BooleanSourceContinuation extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final BooleanSource source;

    public BooleanSourceContinuation(Function1 function1, BooleanSource booleanSource, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.callback = function1;
        this.source = booleanSource;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanSourceContinuation(this.callback, this.source, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The copy shares the captured callback and source, but each run gets its own
        // continuation.
        return ((BooleanSourceContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the exception is rethrown before the source
        // is read.
        ResultKt.throwOnFailure(obj);
        Boolean value = this.source.getValue();
        // The callback gets the value held at this moment. A later change to the source does not
        // run this again.
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
