/*
 * Holds the suspended state of ResultMapper.emit. Resuming stores the result, sets the sign bit of
 * label, and re-enters emit with a null value.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

public final class ContinuationT1 extends c_2 {
	public Object result;
	public int label;
	public final ResultMapper owner;

	public ContinuationT1(ResultMapper owner, Continuation completion) {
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
