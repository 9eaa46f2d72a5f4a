package app.ui

import app.actions.HintUi

class ListIndexLookup(
    kind: Int,
    private val items: List<HintUi>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // This indexing throws for an out-of-range index. The lookup always returns null.
        items[index]
        return null
    }
}
