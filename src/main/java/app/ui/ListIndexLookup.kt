/*
 * Reads the item at the given index, throwing when out of range, and yields null.
 */
package app.ui

import app.actions.HintUi

class ListIndexLookup(
    private val items: List<*>,
    kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
