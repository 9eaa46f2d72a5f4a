package app.platform

/** Built by KoinDefinitionDispatcher's share branch; no line of the app calls a member of it. */
class ShareHelper
