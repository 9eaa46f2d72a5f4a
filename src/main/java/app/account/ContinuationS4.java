package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

public final class ContinuationS4 extends c_2 {
	public Object result;
	public int label;
	public final FlowMapper owner;

	public ContinuationS4(FlowMapper owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The result is stored before owner.emit runs, so it is already in place during that call.
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
