package app.account

/** The request tokens' refresh (TokensSyncManager), as ConversationSearchManager and AppStartupInteractor take it. */
interface TokensInteractor
