/*
 * Holds a list's mutable scroll position: an item index and an offset, both starting at zero.
 */
package lists

/** A list's scroll position. */
class ListScrollState(val position: ScrollPosition = ScrollPosition())

class ScrollPosition(var index: Int = 0, var scrollOffset: Int = 0) {
    fun firstIndex(): Int = index
    fun offset(): Int = scrollOffset
}
