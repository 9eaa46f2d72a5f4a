/*
 * Function taking a Composer that calls f3.f_2.F with the twelve captured values in constructor
 * order, followed by the composer and a mask derived from changed. It returns Unit after that
 * call.
 */
package app.ui2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaUpdate implements Function2 {
	public final Modifier layoutState;
	public final MutableState holder;
	public final LazyStaggeredGridState navState;
	public final boolean enabled;
	public final long timeMillis;
	public final boolean visible;
	public final boolean active;
	public final PaddingValues style;
	public final androidx.compose.foundation.layout.Arrangement.Horizontal shape;
	public final float size;
	public final int count;
	public final androidx.compose.runtime.internal.ComposableLambda colors;
	/**
	 * Mask given when the object is built. invoke sets its lowest bit before passing it through
	 * X.b_2.D.
	 */
	public final int changed;

	public ComposableLambdaUpdate(Modifier layoutState, MutableState holder, LazyStaggeredGridState navState, boolean enabled, long timeMillis, boolean visible, boolean active, PaddingValues style, androidx.compose.foundation.layout.Arrangement.Horizontal shape, float size, int count, androidx.compose.runtime.internal.ComposableLambda colors, int changed) {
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
		Composer composer = (Composer) composerObject;
		((Number) changedObject).intValue();
		// Example: changed 0 becomes 1 and changed 4 becomes 5 before X.b_2.D receives it.
		int i = X.b_2.D(changed | 1);
		PaddingValues style = this.style;
		androidx.compose.foundation.layout.Arrangement.Horizontal shape = this.shape;
		androidx.compose.runtime.internal.ComposableLambda colors = this.colors;
		// The argument order must match the parameters of f3.f_2.F, with the composer and the
		// adjusted mask last.
		f3.f_2.F(layoutState, holder, navState, enabled, timeMillis, visible, active, style, shape, size, count, colors, composer, i);
		return Unit.INSTANCE;
	}
}
