package app.account

/**
 * The history list's load states (ConversationSearchManager.conversationIdFlow) under the names
 * FlowMapper kind 28 and ConversationMapper.toHistory map them by: idle, loading, failed.
 */
typealias ChatListDismiss = InitialState

typealias ChatListRetry = LoadingState

typealias ChatListError = ErrorState
