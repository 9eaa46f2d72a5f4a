/*
 * Holds the suspended state of FlowMapper.emit. Resuming keeps the result, flags label with its
 * sign bit, and re-enters emit with a null value.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

public final class ContinuationY4 extends c_2 {
	public Object result;
	public int label;
	public final FlowMapper owner;

	public ContinuationY4(FlowMapper owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
