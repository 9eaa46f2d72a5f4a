/*
 * Feeds a builder from two states: first an optional status entry chosen by loadState, then the
 * message entries from itemsState. Idle passes nothing. Empty passes the empty entry to
 * F.LazyScopes.l only when the message list is empty. Error passes an entry built from the error
 * and onRetry.
 */
package app.list
import X.*

import app.actions2.LoadState
import app.actions2.MessagesStateUi
import app.lambdas.ErrorStateItem
import app.lambdas.ListKeyLambda
import app.lambdas.items.ContentTypeLambda
import app.lambdas.shared.IndexedLambda

class FeedbackListBuilder(
    val loadState: X.Y_2<*>,
    val itemsState: X.Y_2<*>,
    val onRetry: Function0<*>,
    val onItemClick: Function1<*, *>,
    val onItemLongClick: Function1<*, *>,
    val headerContent: Function2<*, *, *>,
    val footerContent: Function2<*, *, *>,
    val emptyContent: Function2<*, *, *>,
    val errorContent: Function2<*, *, *>,
) : Function1<F.j, Unit> {
    override fun invoke(builder: F.j) {
        when (val state = loadState.value as LoadState) {
            LoadState.Idle -> Unit
            LoadState.Empty -> {
                if ((itemsState.value as MessagesStateUi).messages.isEmpty()) {
                    F.LazyScopes.l(builder, null, FeedbackListSingletons.emptyItem, 3)
                }
            }
            is LoadState.Error -> {
                val errorItem = ErrorStateItem(state, onRetry, 2)
                F.LazyScopes.l(builder, null, f0.b_2(-1296431103, errorItem, true), 3)
            }
        }

        // Example: with three messages and an Error state, the error entry is passed first, then m
        // gets count 3 with key, content-type and row lambdas over the same list.
        val messages = (itemsState.value as MessagesStateUi).messages
        val keyLambda = ListKeyLambda(messages, 9)
        val count = messages.size
        val keyMapper = IndexedLambda(11, keyLambda, messages)
        val contentTypeMapper = ContentTypeLambda(messages, 3)
        // messages fills both list arguments, so a row's total always equals the count given to m.
        val itemContent = FeedbackItemContent(
            messages,
            messages,
            onItemClick,
            onItemLongClick,
            headerContent,
            footerContent,
            emptyContent,
            errorContent
        )
        builder.m(count, keyMapper, contentTypeMapper, f0.b_2(-1091073711, itemContent, true))
    }
}
