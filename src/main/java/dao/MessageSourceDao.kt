package dao

import aisearch.database.dao.NotificationAlarmTaskDaoImpl
import aisearch.database.dao.insertEach
import aisearch.database.dao.runStatement
import androidx.room.withTransaction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.cyridex.aisearch.database.AppDatabase_Impl
import org.cyridex.aisearch.database.model.SourceDb

/** The DAO of SourcesDb, the sources of each answer grouped by uid. */
interface MessageSourceDao {
    suspend fun insert(list: List<SourceDb>) {
        val dao = this as NotificationAlarmTaskDaoImpl
        insertEach(dao.database, dao.insertAdapter, list)
    }

    /** A row whose id is taken is replaced, as insert does. */
    suspend fun upsert(list: List<SourceDb>) = insert(list)

    suspend fun deleteByUid(uid: String) {
        val dao = this as NotificationAlarmTaskDaoImpl
        runStatement(dao.database, dao.updateAdapter) { it.f(1, uid) }
    }

    suspend fun deleteAll() {
        val dao = this as NotificationAlarmTaskDaoImpl
        runStatement(dao.database, dao.cleanupStatement)
    }

    /** Replaces the sources stored under uid with list, in one transaction. */
    suspend fun insert(uid: String, list: List<SourceDb>) {
        val dao = this as NotificationAlarmTaskDaoImpl
        dao.database.withTransaction {
            suspendCoroutineUninterceptedOrReturn<Unit> { conversation.ConversationUi.execute(dao, uid, list, it) }
        }
    }

    companion object {
        operator fun invoke(database: AppDatabase_Impl): MessageSourceDao = NotificationAlarmTaskDaoImpl(database)
    }
}
