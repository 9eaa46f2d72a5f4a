package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.paging.compose.LazyPagingItems

/**
 * The item content of MapSyncer's lists, in the compiled shape a lazy item's content has:
 * (item scope, index, Composer, changed flags). It hands the item at the index to the content the
 * list was given: kind 0 a paged list's item (null while it is a placeholder) and kind 1 a plain
 * list's item, each to a plain callback; kind 2 a grid item to the grid's composable content.
 */
class ItemContentLambda(
    private val kind: Int,
    private val items: Any?,
    private val content: Any?,
) : Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> (content as (Any?) -> Any?)((items as LazyPagingItems<*>)[index])
            1 -> (content as (Any?) -> Any?)((items as List<*>)[index])
            else -> (content as ComposableLambda).invoke(scope, (items as List<*>)[index], composer, 0)
        }
    }
}
