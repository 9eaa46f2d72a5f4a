package app.keys

import state.ListEntry

/**
 * The key a lazy list gives one item (what `items(items, key = ...)` is handed; V1.U_2 applies it
 * to the item at an index). Kind 14: a list entry by its id; kinds 24, 25 (sources, episodes) and
 * 27: the item's hash, as LambdaDispatcher kind 3 keys an Episode.
 */
class KeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        14 -> (item as ListEntry).id
        else -> item.hashCode()
    }
}
