package app.history

import app.conversation2.ConversationRoute

/**
 * Content of the nav graph's History destination: ConversationRoute, whose four-argument invoke
 * takes (scope, entry, composer, changed).
 */
object HistoryComposables {
    val screen: Any = ConversationRoute
}
