package aisearch.database.dao

import aisearch.database.util.CoroutineDatabaseUtils
import org.cyridex.aisearch.database.model.ConversationDb

/** The DAO of ConversationDb, one row per conversation (thread). */
interface ConversationDao {
    suspend fun insert(conversation: ConversationDb) {
        val dao = this as ConversationDatabase
        CoroutineDatabaseUtils.execute(dao.database, ConversationSaveTask(dao, conversation, 1))
    }

    suspend fun insertAll(conversations: List<ConversationDb>) {
        val dao = this as ConversationDatabase
        insertEach(dao.database, dao.conversationDeleter, conversations)
    }

    /** Rewrites the row with the conversation's idLocal; its messages stay. */
    suspend fun update(conversation: ConversationDb) {
        val dao = this as ConversationDatabase
        CoroutineDatabaseUtils.execute(dao.database, ConversationSaveTask(dao, conversation, 0))
    }

    suspend fun getByIdLocal(idLocal: String): ConversationDb? {
        val dao = this as ConversationDatabase
        val query = F2.A_2.d(1, "SELECT * FROM ConversationDb WHERE idLocal = ?")
        query.f(1, idLocal)
        return CoroutineDatabaseUtils.execute(dao.database, ConversationLookup(dao, query)) as ConversationDb?
    }

    suspend fun getByIdRemote(idRemote: String): ConversationDb? {
        val dao = this as ConversationDatabase
        val query = F2.A_2.d(1, "SELECT * FROM ConversationDb WHERE idRemote = ?")
        query.f(1, idRemote)
        return CoroutineDatabaseUtils.execute(dao.database, ConversationLookupAlt(dao, query)) as ConversationDb?
    }

    /** Deletes every conversation (their messages go with them). */
    suspend fun reset() {
        val dao = this as ConversationDatabase
        CoroutineDatabaseUtils.execute(dao.database, ResetTask(dao, 0))
    }

    /** Deletes the conversation with this local or remote id (its messages go with it). */
    suspend fun deleteMessagesForThread(idRemote: String) {
        val dao = this as ConversationDatabase
        runStatement(dao.database, dao.sharedStatementB) { it.f(1, idRemote) }
    }

    /** Deletes the messages of a conversation created before the given epoch milliseconds. */
    suspend fun deleteMessagesOlderThan(conversationId: String, millis: Long) {
        val dao = this as ConversationDatabase
        runStatement(dao.database, f3.h_2(dao.database, 21)) {
            it.f(1, conversationId)
            it.q(2, millis)
        }
    }
}
