/*
 * Suspend lambda that, when run, starts a ConversationDeleter through G_2.y in the captured scope,
 * then ends with Unit. The deleter is built from the captured expanded flag and grid state.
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

public final class ScopeFlagSuspendLambda extends i_2 implements Function2 {
	/**
	 * The scope is fixed at construction, and create does not replace it.
	 */
	public final CoroutineScope scope;
	public final boolean expanded;
	public final LazyStaggeredGridState navState;

	public ScopeFlagSuspendLambda(CoroutineScope scope, boolean expanded, LazyStaggeredGridState navState, Continuation completion) {
		super(2, completion);
		this.scope = scope;
		this.expanded = expanded;
		this.navState = navState;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ScopeFlagSuspendLambda(scope, expanded, navState, completion);
	}

	@Override
	public final Object invoke(Object scopeObject, Object completion) {
		return ((ScopeFlagSuspendLambda) create((CoroutineScope) scopeObject, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		u0_2.N(result);
		LazyStaggeredGridState navState = this.navState;
		boolean expanded = this.expanded;
		// The deleter gets a null completion, and invokeSuspend returns Unit once G_2.y returns,
		// without suspending itself.
		G_2.y(scope, null, null, new ConversationDeleter(expanded, navState, null), 3);
		return Unit.INSTANCE;
	}
}
