/*
 * Fills a LazyColumn in one of two ways, chosen by kind. Kind 0 adds a header item, then an error
 * item only when the load state is a LoadError, then one keyed item per entry. Kind 1 adds only
 * the given items, rendered through SelectionItemContent. The four generic fields hold different
 * things for each kind, and invoke casts them back accordingly.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui4
import X.*

import kotlin.jvm.internal.Ref
import selection.SelectionController
import selection.SelectionItemContent
import keys.KeySelector
import sections.SectionContent
import state.ListUiState
import state.LoadError
import state.LoadState
import types.ContentTypeSelector

/**
 * Fills a LazyColumn. Kind 0: a header, an error item when the state holds an error, then the
 * entries of the state. Kind 1: the given items only.
 */
class LazyListContent private constructor(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val handler: Any?,
    @JvmField val secondary: Any?,
    @JvmField val holder: Any?,
    @JvmField val onAction: Function0<*>,
    @JvmField val onItem: Function2<*, *, *>,
) : Function1<Any?, Any?> {

    /**
     * Kind 1 stores items in data, controller in handler, sheetState in secondary and extra in
     * holder.
     */
    constructor(
        items: List<*>,
        controller: SelectionController,
        sheetState: U.B0_2,
        extra: app.di6.E_2,
        onAction: Function0<*>,
        onItem: Function2<*, *, *>,
    ) : this(1, items, controller, sheetState, extra, onAction, onItem)

    /**
     * Kind 0 stores state in data, onHeaderAction in handler, onRetry in secondary and
     * selectedState in holder; onAction is used by the header.
     */
    constructor(
        state: ListUiState,
        onHeaderAction: Function1<*, *>,
        onAction: Function0<*>,
        onRetry: Function0<*>,
        selectedState: Ref.ObjectRef<*>,
        onItem: Function2<*, *, *>,
    ) : this(0, state, onHeaderAction, onRetry, selectedState, onAction, onItem)

    override fun invoke(o: Any?): Any? {
        val scope = o as F.j
        when (kind) {
            0 -> {
                val onHeaderAction = handler as Function1<*, *>
                val header = SectionContent(onHeaderAction, onAction, 4)
                F.LazyScopes.l(scope, null, f0.b_2(-1071202392, header, true), 3)
                val state = data as ListUiState
                val loadState: LoadState = state.loadState
                // The error item is added between the header and the entries only in this case,
                // and its retry action is the onRetry stored in secondary.
                val error: LoadError? = if (loadState is LoadError) loadState else null
                if (error != null) {
                    val onRetry = secondary as Function0<*>
                    val errorItem = SectionContent(error, onRetry, 5)
                    F.LazyScopes.l(scope, null, f0.b_2(1672773387, errorItem, true), 3)
                }
                val items = state.items
                // An empty list gives lastIndex = -1, so no row is treated as the last one; a list
                // of 3 gives 2.
                val lastIndex = items.size - 1
                val keySelector = KeySelector(14)
                val size = items.size
                val key = V1.U_2(25, keySelector, items)
                val contentType = ContentTypeSelector(items, 9)
                // The ObjectRef itself is passed, not its element, so each row reads whatever
                // value it holds when that row composes.
                val selectedState = holder as Ref.ObjectRef<*>
                val itemContent = LazyItemContent(items, selectedState, lastIndex, onItem)
                scope.m(size, key, contentType, f0.b_2(-1091073711, itemContent, true))
            }
            else -> {
                val keySelector = KeySelector(27)
                val items = data as List<*>
                val size = items.size
                val key = w.w0_2(8, keySelector, items)
                val contentType = ContentTypeSelector(items, 11)
                val controller = handler as SelectionController
                val sheetState = secondary as U.B0_2
                val extra = holder as app.di6.E_2
                // items is passed twice, once in each of two argument positions.
                val itemContent = SelectionItemContent(items, controller, items, sheetState, extra, onAction, onItem)
                scope.m(size, key, contentType, f0.b_2(-1091073711, itemContent, true))
            }
        }
        return Unit
    }
}
