package aisearch.database.dao

import aisearch.database.util.CoroutineDatabaseUtils
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.cyridex.aisearch.database.model.MessageDb
import org.cyridex.aisearch.database.model.MessageWithSourcesImagesRelatedDb

/** The DAO of MessageDb, the questions and answers of each conversation. */
interface ImageDao {
    suspend fun insert(message: MessageDb) {
        val dao = this as MessageDaoImpl
        CoroutineDatabaseUtils.execute(dao.database, MessageWriteTask(dao, message, 0))
    }

    suspend fun insert(messages: List<MessageDb>) {
        val dao = this as MessageDaoImpl
        insertEach(dao.database, dao.insertAdapter, messages)
    }

    /** A message whose idLocal is taken replaces the stored one, as insert does. */
    suspend fun upsert(message: MessageDb) = insert(message)

    suspend fun deleteById(idLocal: String) {
        val dao = this as MessageDaoImpl
        runStatement(dao.database, dao.deleteByIdStatement) { it.f(1, idLocal) }
    }

    /** Replaces the message stored under the id the caller keys it by, in one transaction. */
    suspend fun saveMessage(sessionId: String, message: MessageDb) {
        val dao = this as MessageDaoImpl
        dao.database.withTransaction {
            suspendCoroutineUninterceptedOrReturn<Unit> { app.ui.util.ComposeUtils2.saveMessageSuspending(dao, sessionId, message, it) }
        }
    }

    /** The latest message of a conversation, with its sources, images and related questions. */
    suspend fun getAnyMessageBy(conversationId: String): MessageWithSourcesImagesRelatedDb? {
        val dao = this as MessageDaoImpl
        val query = F2.A_2.d(1, "SELECT * FROM MessageDb WHERE conversationId = ? ORDER BY createdAt DESC LIMIT 1")
        query.f(1, conversationId)
        return CoroutinesRoom.execute(dao.database, true, SingleMessageLoader(dao, query)) as MessageWithSourcesImagesRelatedDb?
    }

    suspend fun getMessageWithSourcesImagesRelatedByLocalId(localId: String): MessageWithSourcesImagesRelatedDb? {
        val dao = this as MessageDaoImpl
        val query = F2.A_2.d(1, "SELECT * FROM MessageDb WHERE idLocal = ?")
        query.f(1, localId)
        return CoroutinesRoom.execute(dao.database, true, SingleMessageLoaderB(dao, query)) as MessageWithSourcesImagesRelatedDb?
    }

    suspend fun getMessageWithSourcesImagesRelatedByRemoteId(remoteId: String): MessageWithSourcesImagesRelatedDb? {
        val dao = this as MessageDaoImpl
        val query = F2.A_2.d(1, "SELECT * FROM MessageDb WHERE idRemote = ?")
        query.f(1, remoteId)
        return CoroutinesRoom.execute(dao.database, true, SingleMessageLoaderC(dao, query)) as MessageWithSourcesImagesRelatedDb?
    }
}
