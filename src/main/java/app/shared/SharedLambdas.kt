package app.shared

import app.items.ItemData

/**
 * Small functions picked by kind. Kind 13 is the key of a grid item in app/settings/MapSyncer.kt
 * kind 2: the item's id (the grid's items are the ItemData its click branch reads).
 */
class SharedLambdas(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        13 -> (item as ItemData).id
        else -> throw IllegalArgumentException("SharedLambdas has no function of kind $kind")
    }
}
