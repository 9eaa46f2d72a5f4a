package B0

import androidx.paging.compose.LazyPagingItems

/**
 * A paged list's content type by index (paging-compose's itemContentType): a loaded item's class;
 * a placeholder (item not loaded yet) has none. Kind 5 is the paged list of
 * app/settings/MapSyncer.kt kind 0.
 */
class O_2(private val items: LazyPagingItems<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items.peek(index)?.javaClass
}
