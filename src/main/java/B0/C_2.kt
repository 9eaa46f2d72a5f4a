package B0

/**
 * A lazy list's key by index, as `items(items, key)` builds it: the key of the item at that index.
 * Kinds 1 (app/actions/ComposeActionFunction.kt) and 25 (app/settings/MapSyncer.kt kind 2) read a
 * plain list.
 */
class C_2(private val kind: Int, private val key: Any, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any?)(items[index])!!
}
