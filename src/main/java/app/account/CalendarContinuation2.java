/*
 * Holds the suspended state of DateStateController.isExpired, keeping a Calendar across the
 * suspension. Resuming stores the result and calls the static isExpired again with the owner and
 * itself.
 */
package app.account;

import H7.c_2;

import java.util.Calendar;

public final class CalendarContinuation2 extends c_2 {
	public Calendar calendar;
	public Object result;
	public int label;
	public final DateStateController owner;

	public CalendarContinuation2(DateStateController owner, c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return DateStateController.isExpired(owner, null, this);
	}
}
