package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

public final class ContinuationT3 extends c_2 {
	public Object result;
	public int label;
	public final FlowMapper owner;

	public ContinuationT3(FlowMapper owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The result is saved first, and only then is owner.emit re-entered with a null value.
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
