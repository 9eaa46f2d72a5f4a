/*
 * Click handler that first hides the sheet, then passes the clicked item on.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.chat.attach

import U.B0_2
import app.sheet.hideSheet
import kotlinx.coroutines.CoroutineScope

class ItemClickAction(
    private val pagerState: B0_2,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onItemClick: (ItemBase) -> Unit
) : (ItemBase) -> Unit {
    override fun invoke(item: ItemBase) {
        // The sheet is asked to hide before the item callback runs.
        hideSheet(pagerState, scope, onDismiss)
        onItemClick(item)
    }
}
