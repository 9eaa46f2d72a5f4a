@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.chat.attach.InfoBase
import app.chat.attach.ModelItemsContent
import kotlinx.coroutines.CoroutineScope

/** The model sheet's state (its models and the shown mode) under the name app/ui4/LazyListContent.kt gives it. */
typealias SelectionController = app.chat.attach.ModelsContainerUi

/**
 * One row of the model sheet's lazy list in the compiled item-content shape (item scope, index,
 * Composer, changed flags): ModelItemsContent's row for the item at that index.
 */
@Suppress("UNCHECKED_CAST")
class SelectionItemContent(
    items: List<*>,
    controller: SelectionController,
    modelItems: List<*>,
    sheetState: U.B0_2,
    scope: CoroutineScope,
    onDismiss: Function0<*>,
    onItemSelect: Function2<*, *, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    private val content = ModelItemsContent(
        items as List<InfoBase>, controller, modelItems, sheetState, scope,
        onDismiss as () -> Unit, onItemSelect as (InfoBase, Boolean) -> Unit,
    )

    private val row: @Composable (LazyItemScope, Int) -> Unit = { item, index -> content.invoke(item, index) }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (row as ComposableLambda).invoke(scope, index, composer as Composer, changed as Int)
}
