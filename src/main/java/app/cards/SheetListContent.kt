/*
 * Builds the rows of a bottom sheet's list as a block run on a LazyListScope, so an instance goes
 * where list content is expected. An Episode row shows its asString text and any other item its
 * toString text. A tap reports the item and then passes the sheet state, scope and onDismiss to
 * hideSheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.Episode
import app.sheet.BottomSheetState
import app.sheet.hideSheet
import kotlinx.coroutines.CoroutineScope

/**
 * The rows of a bottom sheet's list (app/list/VisibilityContent.kt): each item (its text); a tap
 * hands the item to onResult and hides the sheet, then onDismiss runs.
 */
class SheetListContent(
    private val items: List<Any?>,
    private val sheetState: BottomSheetState,
    private val scope: CoroutineScope,
    private val onDismiss: Function0<*>,
    private val onResult: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // Adds one row per entry, in list order; an empty list adds no rows, and a null entry
        // shows as "null".
        list.items(items) { item ->
            Text(
                if (item is Episode) item.asString() else item.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // onResult runs first, so the choice is handed over before hideSheet is
                        // called.
                        onResult(item)
                        hideSheet(sheetState, scope, onDismiss)
                    }
                    .padding(horizontal = 24.dp, vertical = 12.dp),
            )
        }
    }
}
