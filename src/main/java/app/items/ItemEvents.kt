package app.items

/** A list item as the click branch reads it: only its id. */
open class ItemData(val id: Any?)

/** An event on the list item with the given id. */
class ItemEvent(val itemId: Any?)

/** What happened to the item. */
enum class ItemEventType { CLICK }
