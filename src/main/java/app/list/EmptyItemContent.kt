/*
 * Lazy-list item body that delegates to g0_2.p with the composer and 0.
 */
package app.list
import X.*

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.g0_2

object EmptyItemContent: Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
		val composableScope = p2
		val num = p3
		// Skips only when both the p3 change bits and the composer allow it; otherwise the body
		// runs.
		if ((num and 17) != 16 || !composableScope.skipping) {
			g0_2.p(composableScope, 0)
		} else {
			composableScope.skipToGroupEnd()
		}
	}
}
