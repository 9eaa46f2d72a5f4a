/*
 * Suspend lambda that, when run, hands a new NavSuspendLambda for the captured index and grid
 * state to G_2.y together with the captured scope, then ends with Unit.
 */
package app.ui2;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import e6.u0_2;

import kotlin.coroutines.Continuation;

import H7.i_2;

import kotlinx.coroutines.CoroutineScope;
import app.di6.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeSuspendLambda extends i_2 implements Function2 {
	public final CoroutineScope scope;
	public final int index;
	public final LazyStaggeredGridState navState;

	public ScopeSuspendLambda(CoroutineScope scope, int index, LazyStaggeredGridState navState, Continuation completion) {
		super(2, completion);
		this.index = index;
		this.scope = scope;
		this.navState = navState;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// Unlike StyleSuspendLambda, the value argument is not kept, and the copy reuses the
		// constructor's scope.
		return new ScopeSuspendLambda(scope, index, navState, completion);
	}

	@Override
	public final Object invoke(Object scopeObject, Object completion) {
		// The cast only checks the type of scopeObject, and that object does not become the launch
		// scope.
		return ((ScopeSuspendLambda) create((CoroutineScope) scopeObject, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		u0_2.N(result);
		LazyStaggeredGridState navState = this.navState;
		int i = index;
		// NavSuspendLambda gets a null completion, and this body returns Unit right after G_2.y
		// returns.
		G_2.y(scope, null, null, new NavSuspendLambda(i, null, navState), 3);
		return Unit.INSTANCE;
	}
}
