/*
 * Holds the suspended state of ValueCollector.emit. Resuming saves the result, marks label as a
 * resume by setting its sign bit, and calls emit again with a null value.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

import app.actions.ValueCollector;

public final class ContinuationS extends c_2 {
	public Object result;
	public int label;
	public final ValueCollector owner;

	public ContinuationS(ValueCollector owner, Continuation completion) {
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
