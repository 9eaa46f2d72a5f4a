/*
 * Holds the suspended state of a ValueCollector.emit call. On resume it records the result, sets
 * the sign bit of label, and re-enters emit with a null value.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

import app.actions.ValueCollector;

public final class ContinuationS0 extends c_2 {
	public Object result;
	public int label;
	public final ValueCollector owner;

	public ContinuationS0(ValueCollector owner, Continuation completion) {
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
