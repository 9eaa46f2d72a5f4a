/*
 * Holds the suspended state of FlowMapper.emit. Resuming records the result, sets the sign bit of
 * label, and calls emit again with a null value.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

public final class ContinuationX3 extends c_2 {
	public Object result;
	public int label;
	public final FlowMapper owner;

	public ContinuationX3(FlowMapper owner, Continuation completion) {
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
