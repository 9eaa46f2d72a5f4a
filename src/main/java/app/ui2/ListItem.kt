package app.ui2

/**
 * An item of a lazy list keyed by its id: app/di4/KoinDefinitionDispatcher.kt 13 is the key
 * function, (index, item) -> item.id.
 */
interface ListItem {
    val id: Any
}
