/*
 * Holds the suspended state of FlowMapper.emit. The resume result is saved, label gets its sign
 * bit, and emit is re-entered with a null value.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

public final class ContinuationX4 extends c_2 {
	public Object result;
	public int label;
	public final FlowMapper owner;

	public ContinuationX4(FlowMapper owner, Continuation completion) {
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
