/*
 * Suspend lambda that, when run, starts a StateUpdateSuspendLambda for the grid state, timeout and
 * float state through G_2.y, then ends with Unit. It does this in the scope it was created with.
 */
package app.ui2;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import androidx.compose.runtime.MutableFloatState;

import e6.u0_2;

import kotlin.coroutines.Continuation;

import H7.i_2;

import kotlinx.coroutines.CoroutineScope;
import app.di6.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyleSuspendLambda extends i_2 implements Function2 {
	/**
	 * This field is not final and the constructor leaves it unset. Only create fills it from its
	 * value argument, so an instance built directly has a null scope.
	 */
	public Object scope;
	public final LazyStaggeredGridState navState;
	public final long timeoutMillis;
	public final MutableFloatState styleState;

	public StyleSuspendLambda(LazyStaggeredGridState navState, long timeoutMillis, MutableFloatState styleState, Continuation completion) {
		super(2, completion);
		this.navState = navState;
		this.timeoutMillis = timeoutMillis;
		this.styleState = styleState;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		StyleSuspendLambda lambda = new StyleSuspendLambda(navState, timeoutMillis, styleState, completion);
		lambda.scope = value;
		return lambda;
	}

	@Override
	public final Object invoke(Object scopeObject, Object completion) {
		// invoke goes through create, so scope here is always the scopeObject given to invoke.
		return ((StyleSuspendLambda) create((CoroutineScope) scopeObject, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		u0_2.N(result);
		// The new lambda gets a null completion, and this body returns Unit once G_2.y returns.
		G_2.y((CoroutineScope) scope, null, null, new StateUpdateSuspendLambda(navState, timeoutMillis, styleState, null), 3);
		return Unit.INSTANCE;
	}
}
