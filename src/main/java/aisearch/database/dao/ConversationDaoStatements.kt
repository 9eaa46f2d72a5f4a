/*
 * Creates one EntityStatement and one SharedStatement over the given database at construction and
 * exposes them, for a class implementing dao.HintDao.
 */
package aisearch.database.dao

import org.cyridex.aisearch.database.AppDatabase_Impl
import statements.EntityStatement
import statements.SharedStatement

class ConversationDaoStatements(@JvmField val database: AppDatabase_Impl) : dao.HintDao {
    val clearStatement = EntityStatement(database, 7)
    val queryStatement = SharedStatement(database, 26)
}
