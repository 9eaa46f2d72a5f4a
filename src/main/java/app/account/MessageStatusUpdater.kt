/*
 * Runs two database tasks in order. First, the REQUEST_STARTED and REQUEST_SUCCESSFULLY statuses,
 * the ERROR status and the SMTH_WRONG error type go into a MessageStatusQuery. Then a ResetTask
 * with argument 1 runs on the conversation DAO. Each task is passed to J3.g_2.s together with its
 * DAO's database. Every repository, data source and DAO is cast to a concrete class, so any other
 * implementation throws ClassCastException at that cast.
 */
package app.account

import aisearch.database.dao.ConversationDatabase
import aisearch.database.dao.ResetTask
import aisearch.database.dao.MessageDaoImpl
import aisearch.database.dao.MessageStatusQuery
import app.auth.ChatRepositoryImpl
import app.auth.ConversationRepository
import app.conversation.ConversationLocalDataSource
import app.conversation.MessageRepository
import app.conversation.errorTypeToDb
import app.conversation.statusToDb
import org.cyridex.aisearch.models.conversation.Message

class MessageStatusUpdater(
    private val owner: ConversationSearchManager
) {

    suspend operator fun invoke() {
        val chatRepository = owner.messagesRepository as ChatRepositoryImpl
        val localDataSource = chatRepository.messageLocalDataSource as MessageRepository
        val statuses = listOf(Message.Status.REQUEST_STARTED, Message.Status.REQUEST_SUCCESSFULLY)
        val targetStatus = Message.Status.ERROR
        val errorType: Message.ErrorType? = Message.ErrorType.SMTH_WRONG

        // Values reach the query only in database form, converted by statusToDb and errorTypeToDb.
        // A null error type would be passed on as null.
        val statusDbs = statuses.map(::statusToDb)
        val targetStatusDb = statusToDb(targetStatus)
        val errorTypeDb = errorType?.let(::errorTypeToDb)

        // Move started and successful requests to the error status
        val messagesDao = localDataSource.messagesDao as MessageDaoImpl
        J3.g_2.s(messagesDao.database, MessageStatusQuery(messagesDao, ArrayList(statusDbs), targetStatusDb, errorTypeDb))

        val conversationRepository = owner.conversationRepository as ConversationRepository
        val conversationLocalDataSource = conversationRepository.localDataSource as ConversationLocalDataSource
        val conversationDao = conversationLocalDataSource.conversationDao as ConversationDatabase
        J3.g_2.s(conversationDao.database, ResetTask(conversationDao, 1))
    }
}
