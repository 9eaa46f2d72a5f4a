/*
 * Keeps the suspended state of AccountStateCollector.handleState, including the saved
 * accountState, and resumes it by calling handleState again with itself.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

import org.cyridex.aisearch.models.auth.AccountState;

public final class AccountStateContinuation extends c_2 {
	public AccountState accountState;
	public Object result;
	public int label;
	public final AccountStateCollector owner;

	public AccountStateContinuation(AccountStateCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// A negative label marks a resume, and the low bits are kept.
		label |= Integer.MIN_VALUE;
		return owner.handleState(null, this);
	}
}
