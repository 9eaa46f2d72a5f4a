/*
 * Holds the suspended state of ValueCollector.emit. The resume result is stored first, label gets
 * its sign bit set, and emit is re-entered with a null value.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

import app.actions.ValueCollector;

public final class ContinuationT extends c_2 {
	public Object result;
	public int label;
	public final ValueCollector owner;

	public ContinuationT(ValueCollector owner, Continuation completion) {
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
