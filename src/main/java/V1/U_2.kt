package V1

/**
 * A lazy list's key by index, as `items(items, key)` builds it: the key of the item at that index
 * (kind 10: the conversation's messages in app/settings/MapSyncer.kt kind 7; kind 25:
 * app/ui4/LazyListContent.kt).
 */
class U_2(private val kind: Int, private val key: Any, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any?)(items[index])!!
}
