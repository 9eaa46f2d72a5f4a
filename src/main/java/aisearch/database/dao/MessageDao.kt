package aisearch.database.dao

import aisearch.database.util.CoroutineDatabaseUtils
import org.cyridex.aisearch.database.AppDatabase_Impl
import org.cyridex.aisearch.database.model.ConversationWithMessagesDbView

/** The DAO of ConversationWithMessagesDbView, the history list: each conversation with its first and last message. */
interface MessageDao {
    /** Every row of the view, most recently updated first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<ConversationWithMessagesDbView> {
        val dao = this as ConversationDaoImpl
        val query = F2.A_2.d(0, "SELECT * FROM ConversationWithMessagesDbView ORDER BY updatedAt DESC")
        return CoroutineDatabaseUtils.execute(dao.database, ConversationWithMessagesQuery(dao, query)) as List<ConversationWithMessagesDbView>
    }

    companion object {
        operator fun invoke(database: AppDatabase_Impl): MessageDao = ConversationDaoImpl(database)
    }
}
