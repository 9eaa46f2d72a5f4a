/*
 * Lists a bottom sheet's items as tappable text rows inside a lazy list. An instance is the list
 * content itself: it is invoked with the LazyListScope and adds one row per item. A tap first
 * reports the item and its index, then hides the sheet through hideSheet with the sheet state,
 * scope and onHidden callback. Episode items show their text, and any other item shows its
 * toString().
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.sheet.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.Episode
import app.sheet.hideSheet
import app.ui.sheet.BottomSheetStateUi
import kotlinx.coroutines.CoroutineScope

/**
 * The rows of the sheet of app/list/FeedbackContent.kt kind 1: each item of items (its text); a tap
 * hands (item, index) to onItem and hides the sheet, then onHidden runs.
 */
class SheetListContent(
    private val items: List<Any?>,
    @Suppress("UNUSED_PARAMETER") state: BottomSheetStateUi,
    private val sheetState: U.B0_2,
    private val scope: CoroutineScope,
    private val onHidden: Function0<*>,
    private val onItem: Function2<*, *, *>,
) : (LazyListScope) -> Unit {
    /**
     * onItem is taken untyped and cast once per invoke. It must accept an item and an Int index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        // onItem's result is ignored; only the call matters.
        val select = onItem as (Any?, Any?) -> Any?
        list.itemsIndexed(items) { index, item ->
            Text(
                if (item is Episode) item.asString() else item.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The selection is reported before the sheet starts hiding, so the handler
                        // runs even if hiding is cut short.
                        select(item, index)
                        // Hiding runs in scope, and onHidden follows as hideSheet arranges it,
                        // after the selection handler has already run.
                        hideSheet(sheetState, scope, onHidden)
                    }
                    .padding(horizontal = 24.dp, vertical = 12.dp),
            )
        }
    }
}
