/*
 * Two-argument suspend lambda carrying an index and a grid state. Running it passes the resume
 * result to u0_2.N and finishes with Unit without suspending.
 */
package app.ui2;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import e6.u0_2;

import kotlin.coroutines.Continuation;

import H7.i_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavSuspendLambda extends i_2 implements Function2 {
	public final int index;
	public final LazyStaggeredGridState navState;

	public NavSuspendLambda(int index, Continuation completion, LazyStaggeredGridState navState) {
		super(2, completion);
		this.index = index;
		this.navState = navState;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new NavSuspendLambda(index, completion, navState);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// The casts throw ClassCastException unless scope is a CoroutineScope and completion is a
		// Continuation.
		return ((NavSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		u0_2.N(result);
		return Unit.INSTANCE;
	}
}
