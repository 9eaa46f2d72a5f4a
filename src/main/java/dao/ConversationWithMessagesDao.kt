package dao

/** The DAO of the history view, declared as aisearch.database.dao.MessageDao. */
typealias ConversationWithMessagesDao = aisearch.database.dao.MessageDao
