package F0

/**
 * A lazy list's content type by index when the list gives none (`items(items)`'s default
 * `{ null }`): every item shares one type. Kind 1 is the list of app/settings/MapSyncer.kt kind 1.
 */
class i0_2(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
