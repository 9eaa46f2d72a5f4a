/*
 * Holds the suspended state of SessionStartCollector.logSessionStart. Resuming saves the result,
 * sets the sign bit of label, and calls logSessionStart again with false and itself.
 */
package app.account;

import kotlin.coroutines.Continuation;

import H7.c_2;

public final class ContinuationS3 extends c_2 {
	public Object result;
	public int label;
	public final SessionStartCollector owner;

	public ContinuationS3(SessionStartCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.logSessionStart(false, this);
	}
}
