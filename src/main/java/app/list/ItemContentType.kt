package app.list

import app.ui.ListIndexLookup

/** The content type of item [index] of [items] for LazyListScope.items: ListIndexLookup, arguments the other way round. */
class ItemContentType(kind: Int, items: List<*>) : (Int) -> Any? by ListIndexLookup(items, kind)
