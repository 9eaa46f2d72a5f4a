/*
 * Fills a LazyListScope with one item per entry of items. Kind 0 maps to RowItemRenderer variant
 * 1, which draws source cards, and any other kind maps to variant 0, which draws episode cards.
 * Both branches pass the same tag and itemContent through, while the key and content-type helpers
 * get different numeric arguments per branch.
 */
package app.list
import X.*

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.keys.KeySelector
import app.ui.ListIndexLookup
import app.ui3.ItemBinder

class LazyRowContent(
    val items: List<Any?>,
    val tag: String,
    val itemContent: Function2<Any?, Any?, Unit>,
    val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> scope.items(
                count = items.size,
                key = ItemBinder(13, KeySelector(24), items),
                contentType = ListIndexLookup(items, 7),
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    RowItemRenderer(items, tag, itemContent, 1),
                ),
            )
            else -> scope.items(
                count = items.size,
                key = ItemBinder(12, KeySelector(25), items),
                contentType = ListIndexLookup(items, 6),
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    RowItemRenderer(items, tag, itemContent, 0),
                ),
            )
        }
    }
}
