package app.conversation

import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.database.model.ConversationWithMessagesDbView
import org.cyridex.aisearch.models.conversation.ConversationWithMessages
import org.cyridex.aisearch.models.conversation.Message

/**
 * Hands each list of conversation view rows on to [downstream] as conversations with their first
 * and last message, each conversation mapped by [localDataSource] ([kind] 0, the only one built).
 */
class ConversationMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val localDataSource: ConversationLocalDataSource,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as List<*>).map { row ->
            val view = row as ConversationWithMessagesDbView
            ConversationWithMessages(
                conversation = localDataSource.toConversation(view.conversation),
                fMesText = view.fMesText?.let { Message.Text(it) },
                lMesText = view.sMesText?.let { Message.Text(it) },
                lMesCreatedAt = view.lMesCreatedAt,
            )
        })
    }
}
