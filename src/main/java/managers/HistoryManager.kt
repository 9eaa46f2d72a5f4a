package managers

import app.account.ConversationCalendarUpdater
import app.account.ConversationSearchManager
import app.conversation.ConversationLocalDataSource
import app.scope.AppsflyerStore

/**
 * Drops the local messages of each backend conversation that are older than its last message
 * sync; the backend keeps them, and opening the conversation syncs them again.
 */
class HistoryManager internal constructor(
    val scopeProvider: AppsflyerStore,
    private val conversationSearchManager: ConversationSearchManager,
    private val conversationLocalDataSource: ConversationLocalDataSource,
) {
    suspend fun cleanUpHistory() {
        conversationLocalDataSource.getAllConversations()
            .filter { it.isRemote.value }
            .forEach { conversation ->
                val lastSync = conversation.lastSyncMesAt ?: return@forEach
                ConversationCalendarUpdater(conversationSearchManager, conversation)(lastSync)
            }
    }
}
