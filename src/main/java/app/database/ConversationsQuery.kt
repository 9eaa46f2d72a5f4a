package app.database

/** The history view's list query, under the name the flow builders use. */
typealias ConversationsQuery = aisearch.database.dao.ConversationWithMessagesQuery
