/*
 * Room queries for the HintsDb table, written as default methods. Each one casts the receiver to
 * ConversationDaoStatements to reach its database and statements, and the companion builds that
 * implementation. replaceHints runs its work inside one withTransaction.
 */
package dao

import aisearch.database.dao.ConversationDaoStatements
import aisearch.database.dao.HintQuery
import aisearch.database.dao.insertEach
import aisearch.database.dao.runStatement
import aisearch.database.util.CoroutineDatabaseUtils
import android.os.CancellationSignal
import androidx.room.withTransaction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import org.cyridex.aisearch.database.AppDatabase_Impl
import org.cyridex.aisearch.database.model.HintDb

/** The DAO of HintsDb, the suggested questions shown on the search screen. */
interface HintDao {
    suspend fun insert(list: List<HintDb>) {
        // The cast throws for any HintDao that is not a ConversationDaoStatements.
        val dao = this as ConversationDaoStatements
        insertEach(dao.database, dao.clearStatement, list)
    }

    suspend fun deleteAll() {
        val dao = this as ConversationDaoStatements
        runStatement(dao.database, dao.queryStatement)
    }

    /** Every stored hint, read again whenever HintsDb changes. */
    @Suppress("UNCHECKED_CAST")
    fun getHints(): Flow<List<HintDb>> {
        val dao = this as ConversationDaoStatements
        val query = F2.A_2.d(0, "SELECT * FROM HintsDb")
        // One HintQuery type serves both reads. Its last argument, 0 here and 1 in count, tells
        // them apart.
        return J3.g_2.r(dao.database, arrayOf("HintsDb"), HintQuery(dao, query, 0)) as Flow<List<HintDb>>
    }

    suspend fun count(): Int {
        val dao = this as ConversationDaoStatements
        val query = F2.A_2.d(0, "SELECT COUNT(*) FROM HintsDb")
        // executeQuery returns Any, and the cast expects query variant 1 to produce a boxed Int.
        return CoroutineDatabaseUtils.executeQuery(dao.database, CancellationSignal(), HintQuery(dao, query, 1)) as Int
    }

    /** Drops every stored hint and stores list instead, in one transaction. */
    suspend fun replaceHints(list: List<HintDb>) {
        val dao = this as ConversationDaoStatements
        dao.database.withTransaction {
            // SpacerComposables.measure gets the continuation. It may return the suspended marker
            // and resume later, and the transaction stays open until it does.
            suspendCoroutineUninterceptedOrReturn<Unit> { app.compose.helpers.SpacerComposables.measure(dao, list, it) }
        }
    }

    companion object {
        /**
         * HintDao(database) reads like a constructor call but returns a ConversationDaoStatements.
         */
        operator fun invoke(database: AppDatabase_Impl): HintDao = ConversationDaoStatements(database)
    }
}
