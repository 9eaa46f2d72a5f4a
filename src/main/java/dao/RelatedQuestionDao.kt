package dao

import aisearch.database.dao.MessageDaoImpl2
import aisearch.database.dao.insertEach
import aisearch.database.dao.runStatement
import androidx.room.withTransaction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.cyridex.aisearch.database.model.RelatedDb

/** The DAO of RelatedDb, the related questions of each answer grouped by uid. */
interface RelatedQuestionDao {
    suspend fun insert(list: List<RelatedDb>) {
        val dao = this as MessageDaoImpl2
        insertEach(dao.database, dao.insertAdapter, list)
    }

    /** A row whose id is taken is replaced, as insert does. */
    suspend fun upsert(list: List<RelatedDb>) = insert(list)

    suspend fun deleteByUid(uid: String) {
        val dao = this as MessageDaoImpl2
        runStatement(dao.database, dao.updateAdapter) { it.f(1, uid) }
    }

    suspend fun deleteAll() {
        val dao = this as MessageDaoImpl2
        runStatement(dao.database, dao.cleanupStatement)
    }

    /** Replaces the related questions stored under uid with list, in one transaction. */
    suspend fun insert(uid: String, list: List<RelatedDb>) {
        val dao = this as MessageDaoImpl2
        dao.database.withTransaction {
            suspendCoroutineUninterceptedOrReturn<Unit> { extensions.MessageDaoExtensions.execute(dao, uid, list, it) }
        }
    }
}
