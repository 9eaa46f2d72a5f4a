/*
 * Maps an index to the item at that position and returns whatever itemRenderer gives for that
 * position and item.
 */
package app.list
import X.*

import app.di.definitions.KoinDefinitionDispatcher

class FeedbackItemLambda(
    val itemRenderer: KoinDefinitionDispatcher,
    val items: List<*>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // Both branches run the same lookup, so kind does not change the result; an index outside
        // items throws from List.get.
        when (this.kind) {
            0 -> {
                val position = (index as Number).toInt()
                return this.itemRenderer.invoke(position, this.items.get(position))
            }

            else -> {
                val position = (index as Number).toInt()
                return this.itemRenderer.invoke(position, this.items.get(position))
            }
        }
    }
}
