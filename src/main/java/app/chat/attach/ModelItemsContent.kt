/*
 * Renders one model row in a lazy list. It passes the model info, the container's web-search flag,
 * whether the row is last and a remembered click handler to the row composable.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.chat.attach

import U.B0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.datastore.preferences.protobuf.g0_2
import app.ui.dialog.DialogActionHandler
import kotlinx.coroutines.CoroutineScope

class ModelItemsContent(
    private val items: List<InfoBase>,
    private val state: ModelsContainerUi,
    private val modelItems: List<*>,
    private val pagerState: B0_2,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onItemSelect: (InfoBase, Boolean) -> Unit
) {
    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        val info = items[index]
        // The last-row check uses the size of modelItems rather than items; index 4 is last when
        // modelItems has 5 entries.
        val isLast = index == modelItems.size - 1
        // The handler is rebuilt only when one of these keys changes.
        val onClick = remember(pagerState, scope, onDismiss, onItemSelect) {
            DialogActionHandler(pagerState, scope, onDismiss, onItemSelect)
        }
        g0_2.l(info, state.useWebSearch, isLast, onClick, currentComposer, 0)
    }
}
