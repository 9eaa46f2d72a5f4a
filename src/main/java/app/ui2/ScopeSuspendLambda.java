package app.ui2;

import H.x_2;

import e6.u0_2;

import F7.a_2;

import H7.i_2;

import app.di6.E_2;
import app.di6.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeSuspendLambda extends i_2 implements Function2 {
	public final E_2 scope;
	public final int index;
	public final x_2 navState;

	public ScopeSuspendLambda(E_2 scope, int index, x_2 navState, a_2 completion) {
		super(2, completion);
		this.index = index;
		this.scope = scope;
		this.navState = navState;
	}

	@Override
	public final a_2 create(Object value, a_2 completion) {
		// The captured scope is carried into the copy, not the argument given to create.
		return new ScopeSuspendLambda(scope, index, navState, completion);
	}

	@Override
	public final Object invoke(Object scopeObject, Object completion) {
		return ((ScopeSuspendLambda) create((E_2) scopeObject, (a_2) completion)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		G7.a_2 coroutineSingletons = G7.a_2.COROUTINE_SUSPENDED;
		u0_2.N(result);
		x_2 navState = this.navState;
		int i = index;
		// A new NavSuspendLambda with a null completion and a trailing 3 goes to G_2.y on the
		// captured scope. Unit is returned right after.
		G_2.y(scope, null, null, new NavSuspendLambda(i, null, navState), 3);
		return Unit.a;
	}
}
