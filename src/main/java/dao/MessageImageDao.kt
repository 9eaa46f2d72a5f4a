package dao

import aisearch.database.dao.ConversationDaoImpl2
import aisearch.database.dao.insertEach
import aisearch.database.dao.runStatement
import androidx.room.withTransaction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.cyridex.aisearch.database.model.ImageDb

/** The DAO of ImagesDb, the images of each answer and question grouped by uid. */
interface MessageImageDao {
    suspend fun insert(list: List<ImageDb>) {
        val dao = this as ConversationDaoImpl2
        insertEach(dao.database, dao.clearStatement, list)
    }

    /** A row whose id is taken is replaced, as insert does. */
    suspend fun upsert(list: List<ImageDb>) = insert(list)

    suspend fun deleteByUid(uid: String) {
        val dao = this as ConversationDaoImpl2
        runStatement(dao.database, dao.queryStatement) { it.f(1, uid) }
    }

    suspend fun deleteAll() {
        val dao = this as ConversationDaoImpl2
        runStatement(dao.database, dao.deleteStatement)
    }

    /** Replaces the images stored under uid with list, in one transaction. */
    suspend fun insert(uid: String, list: List<ImageDb>) {
        val dao = this as ConversationDaoImpl2
        dao.database.withTransaction {
            suspendCoroutineUninterceptedOrReturn<Unit> { app.ui.util.ComposeUtils.dispatchAndAwait(dao, uid, list, it) }
        }
    }
}
