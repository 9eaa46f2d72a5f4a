package app.account

import kotlinx.coroutines.flow.MutableStateFlow

/** The request tokens' refresh (TokensSyncManager), as ConversationSearchManager and AppStartupInteractor take it. */
interface TokensInteractor {
    /** Cleared when premium was lost or billing disagrees with the fetched tokens, and on sign-out. */
    val premiumFlag: MutableStateFlow<Boolean>
}
