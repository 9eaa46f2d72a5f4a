package app.ui2;

import H.x_2;

import e6.u0_2;

import F7.a_2;

import H7.i_2;

import app.di6.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavSuspendLambda extends i_2 implements Function2 {
	public final int index;
	public final x_2 navState;

	public NavSuspendLambda(int index, a_2 completion, x_2 navState) {
		super(2, completion);
		this.index = index;
		this.navState = navState;
	}

	/**
	 * Value is ignored. Index and navState are copied into each new instance, and completion comes
	 * from the caller.
	 */
	@Override
	public final a_2 create(Object value, a_2 completion) {
		return new NavSuspendLambda(index, completion, navState);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Casting scope to E_2 throws for any other type before any work starts.
		return ((NavSuspendLambda) create((E_2) scope, (a_2) completion)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		G7.a_2 coroutineSingletons = G7.a_2.COROUTINE_SUSPENDED;
		u0_2.N(result);
		return Unit.a;
	}
}
