package dao

/** The image DAO's implementation, built in aisearch.database.dao. */
typealias MessageImageDaoImpl = aisearch.database.dao.ConversationDaoImpl2
