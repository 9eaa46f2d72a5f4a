/*
 * Coroutine body that reads a Compose State once and checks that its value is a ScreenState. It
 * returns Unit when it is one and throws NoWhenBranchException otherwise. It also carries an
 * ActivityResultLauncher, which create passes on to each copy.
 */
package app.home;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.result.ActivityResultLauncher;

import base.NoWhenBranchException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import suspend.SuspendLambda;

public final class StateObserverContinuation extends SuspendLambda implements Function2 {
    public final State state;
    public final ActivityResultLauncher callback;

    public StateObserverContinuation(State state, ActivityResultLauncher deferredResult, Continuation continuation) {
        // The 2 is the arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.state = state;
        this.callback = deferredResult;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateObserverContinuation(this.state, this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is bound to the given continuation and run with Unit. Captured fields are
        // shared, continuations are not.
        return ((StateObserverContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A value of another type fails this cast with ClassCastException. A null value passes the
        // cast but fails the instanceof check below.
        ScreenState screenState = (ScreenState) this.state.getValue();
        // Only a non-null ScreenState returns normally. A null value ends in
        // NoWhenBranchException.
        if (screenState instanceof ScreenState) {
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchException(0);
    }
}
