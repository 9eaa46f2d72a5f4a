package managers

import app.account.ConversationPagesLoader
import app.account.ConversationSearchManager
import app.account.HintsCollector
import app.account.MessageStatusUpdater
import app.account.ModelSelector
import app.account.ModelsConfigObserver
import app.account.PremiumLimitTracker
import app.account.RefreshConversationsJob
import app.scope.AppsflyerStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect

/** Runs the chat jobs of ConversationSearchManager, ModelSelector and PremiumLimitTracker. */
class ChatManager internal constructor(
    val scopeProvider: AppsflyerStore,
    private val conversationSearchManager: ConversationSearchManager,
    private val modelSelector: ModelSelector,
    private val premiumLimitTracker: PremiumLimitTracker,
) {
    var chatsJob: Job? = null
    var messagesJob: Job? = null

    /** Reloads the conversations on every change of language or day. */
    suspend fun observeChats() {
        conversationSearchManager.observeConversationUpdates().collect()
    }

    /** Stores the models config of every remote config state. */
    suspend fun observeModels() {
        ModelsConfigObserver(modelSelector).observe()
    }

    /** Follows the request tokens that limit the chats. */
    suspend fun observeLimits() {
        RefreshConversationsJob(premiumLimitTracker)()
    }

    /** Marks the messages left waiting by the last run as failed. */
    suspend fun observeMessages() {
        MessageStatusUpdater(conversationSearchManager)()
    }

    /** Loads every page of conversations from the backend. */
    suspend fun syncChats() = coroutineScope {
        ConversationPagesLoader(conversationSearchManager).load(this)
    }

    /** Restarts the conversation observer on every home state. */
    suspend fun observeDrafts() {
        HintsCollector(conversationSearchManager).collectHints()
    }
}
