package app.core2

/** Built by KoinDefinitionDispatcher's history branch; no line of the app calls a member of it. */
class HistoryViewModel
