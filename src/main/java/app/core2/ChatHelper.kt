package app.core2

/** Built by KoinDefinitionDispatcher's chat-helper branch; no line of the app calls a member of it. */
class ChatHelper
