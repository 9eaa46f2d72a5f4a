/*
 * Builds one row of a lazy list: it works out which inputs changed, then either passes the entry
 * at index to ListEntryRow or calls composer.O(). selectedState.element is read at this point, so
 * each row gets the value current when it is composed.
 */
package app.ui4
import X.*

import X.Y_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import rows.ListEntryRow
import state.ListEntry

/** Content of one lazy list entry; the row is told whether it is the last one. */
class LazyItemContent(
    @JvmField val items: List<*>,
    @JvmField val selectedState: Ref.ObjectRef<*>,
    @JvmField val lastIndex: Int,
    @JvmField val onItem: Function2<*, *, *>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as F.d_2
        val index = (o1 as Number).toInt()
        val composer = o2 as X.p_2
        val changed = (o3 as Number).toInt()
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // For example, changed = 0x80, an unchanged scope (2) and an unchanged index (16) give
        // dirty = 0x92 = 146, which skips composing.
        val shouldCompose = (dirty and 0x93) != 146
        if (composer.L(dirty and 1, shouldCompose)) {
            val entry = items[index] as ListEntry
            val indexBits = dirty and 0x7e
            composer.U(-554290628)
            val modifier: j0.r = F.LazyScopes.a(scope, androidx.compose.foundation.layout.d_2.c)
            val state = selectedState.element as Y_2<*>
            val isLast = index == lastIndex
            // Only bits 0x70 of dirty survive the shift and mask; for example, dirty = 0x32 gives
            // 0xC80 and 0xC00.
            ListEntryRow(modifier, state, isLast, index, entry, onItem, composer, (indexBits shl 6) and 0x1c00)
            composer.p(false)
        } else {
            composer.O()
        }
        return Unit
    }
}
