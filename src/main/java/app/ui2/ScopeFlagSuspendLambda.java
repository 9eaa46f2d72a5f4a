package app.ui2;

import H.x_2;

import e6.u0_2;

import F7.a_2;

import H7.i_2;

import app.di6.E_2;
import app.di6.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeFlagSuspendLambda extends i_2 implements Function2 {
	public final E_2 scope;
	public final boolean expanded;
	public final x_2 navState;

	public ScopeFlagSuspendLambda(E_2 scope, boolean expanded, x_2 navState, a_2 completion) {
		super(2, completion);
		this.scope = scope;
		this.expanded = expanded;
		this.navState = navState;
	}

	@Override
	public final a_2 create(Object value, a_2 completion) {
		// The copy keeps the originally captured scope and ignores the value passed to create.
		return new ScopeFlagSuspendLambda(scope, expanded, navState, completion);
	}

	@Override
	public final Object invoke(Object scopeObject, Object completion) {
		return ((ScopeFlagSuspendLambda) create((E_2) scopeObject, (a_2) completion)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		G7.a_2 coroutineSingletons = G7.a_2.COROUTINE_SUSPENDED;
		u0_2.N(result);
		x_2 navState = this.navState;
		boolean expanded = this.expanded;
		// A new ConversationDeleter with a null completion goes to G_2.y on the captured scope,
		// and this lambda returns Unit immediately.
		G_2.y(scope, null, null, new ConversationDeleter(expanded, navState, null), 3);
		return Unit.a;
	}
}
