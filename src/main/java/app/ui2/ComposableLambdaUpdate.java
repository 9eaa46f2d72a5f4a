package app.ui2;

import D.W_2;

import H.x_2;

import X.Y_2;
import X.l_2;

import j0.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument so that invoke passes them unchanged, together with the composer, to
 * f3.f_2.F.
 */
public final class ComposableLambdaUpdate implements Function2 {
	public final r layoutState;
	public final Y_2 holder;
	public final x_2 navState;
	public final boolean enabled;
	public final long timeMillis;
	public final boolean visible;
	public final boolean active;
	public final W_2 style;
	public final D.g_2 shape;
	public final float size;
	public final int count;
	public final f0.b_2 colors;
	public final int changed;

	public ComposableLambdaUpdate(r layoutState, Y_2 holder, x_2 navState, boolean enabled, long timeMillis, boolean visible, boolean active, W_2 style, D.g_2 shape, float size, int count, f0.b_2 colors, int changed) {
		this.layoutState = layoutState;
		this.holder = holder;
		this.navState = navState;
		this.enabled = enabled;
		this.timeMillis = timeMillis;
		this.visible = visible;
		this.active = active;
		this.style = style;
		this.shape = shape;
		this.size = size;
		this.count = count;
		this.colors = colors;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		// The second argument is only unboxed and the stored changed is used instead. A non-Number
		// argument throws.
		l_2 composer = (l_2) composerObject;
		((Number) changedObject).intValue();
		// The lowest bit is always forced on, so changed 6 becomes 7 before X.b_2.D.
		int i = X.b_2.D(changed | 1);
		W_2 style = this.style;
		D.g_2 shape = this.shape;
		f0.b_2 colors = this.colors;
		f3.f_2.F(layoutState, holder, navState, enabled, timeMillis, visible, active, style, shape, size, count, colors, composer, i);
		return Unit.a;
	}
}
