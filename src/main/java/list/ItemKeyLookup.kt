package list

/**
 * The key of a lazy list's item at an index: [keyFactory] applied to the item (LambdaDispatcher 5
 * and 6 give KoinDefinitionDispatcher 22, which keys an item by its own value).
 */
class ItemKeyLookup(
    private val keyFactory: (Any?, Any?) -> Any?,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFactory(items[index], null)!!
}
