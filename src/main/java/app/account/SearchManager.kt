package app.account

/**
 * The conversation list's loader (ConversationSearchManager) as AuthTokenSyncer takes it: after a
 * sign-in or sign-out it waits for the backend session and reloads the conversations.
 */
interface SearchManager {
    fun startObserving()

    suspend fun ensureBackendReady()
}
