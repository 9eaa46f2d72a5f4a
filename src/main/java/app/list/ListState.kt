package app.list

/** The items a list shows. */
class ListState(val items: List<Any?>)
