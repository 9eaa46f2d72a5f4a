package dao

/** The related-question DAO's implementation, built in aisearch.database.dao. */
typealias RelatedQuestionDaoImpl = aisearch.database.dao.MessageDaoImpl2
