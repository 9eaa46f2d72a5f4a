/*
 * Renders one attachment row of a lazy list and marks the last row. The row's click action hides
 * the sheet before forwarding the item.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.chat.attach

import U.B0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.conversation.Item
import kotlinx.coroutines.CoroutineScope

class AttachmentItemsContent(
    private val items: List<ItemBase>,
    private val itemsSnapshot: List<*>,
    private val pagerState: B0_2,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onItemClick: (ItemBase) -> Unit
) {
    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        val info = items[index]
        // isLast comes from the size of itemsSnapshot, not items; with 3 snapshot entries, only
        // index 2 is last.
        val isLast = index == itemsSnapshot.size - 1
        Item(
            info = info,
            isLast = isLast,
            onClick = remember(pagerState, scope, onDismiss, onItemClick) {
                ItemClickAction(pagerState, scope, onDismiss, onItemClick)
            }
        )
    }
}
