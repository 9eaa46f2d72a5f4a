package app.lists

/**
 * A lazy list's content type by index when the list gives none (`items(items)`'s default
 * `{ null }`): every item shares one type. Kind 1 is the grid of app/settings/MapSyncer.kt kind 2,
 * kind 2 the conversation's messages of its kind 7.
 */
class ListLambdas(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
