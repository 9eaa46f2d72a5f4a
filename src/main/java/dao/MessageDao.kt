package dao

/** The message DAO, declared as aisearch.database.dao.ImageDao. */
typealias MessageDao = aisearch.database.dao.ImageDao
