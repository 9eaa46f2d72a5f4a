package app.platform

/** Built by KoinDefinitionDispatcher's clipboard branch; no line of the app calls a member of it. */
class ClipboardHelper
