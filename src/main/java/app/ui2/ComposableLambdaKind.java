/*
 * Function taking a Composer that calls f3.f_2.K with the captured grid state, the two flags, the
 * time, the count and an adjusted changed mask. Both kind branches make the same call.
 */
package app.ui2;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaKind implements Function2 {
	public final int kind;
	public final LazyStaggeredGridState navState;
	public final boolean enabled;
	public final boolean isExpanded;
	public final long timeMillis;
	public final int count;
	public final int changed;

	public ComposableLambdaKind(LazyStaggeredGridState navState, boolean enabled, boolean isExpanded, long timeMillis, int count, int changed, int kind) {
		this.kind = kind;
		this.navState = navState;
		this.enabled = enabled;
		this.isExpanded = isExpanded;
		this.timeMillis = timeMillis;
		this.count = count;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		switch (kind) {
			case 0:
				Composer composer = (Composer) composerObject;
				((Number) changedObject).intValue();
				// Sets bit 0 of changed before X.b_2.D, so changed 6 becomes 7 while 7 stays 7.
				int i = X.b_2.D(changed | 1);
				long j = this.timeMillis;
				int i2 = count;
				f3.f_2.K(navState, enabled, isExpanded, j, i2, composer, i);
				return Unit.INSTANCE;
			default:
				Composer composer1 = (Composer) composerObject;
				((Number) changedObject).intValue();
				int i3 = X.b_2.D(changed | 1);
				long j2 = this.timeMillis;
				int i4 = count;
				f3.f_2.K(navState, enabled, isExpanded, j2, i4, composer1, i3);
				return Unit.INSTANCE;
		}
	}
}
