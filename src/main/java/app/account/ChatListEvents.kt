package app.account

/** The history list's events, which FlowMapper kind 28 turns into the history screen's states. */
object ChatListDismiss : ChatListEvent

object ChatListRetry : ChatListEvent

/** A load of the history list that failed. */
enum class ChatListError : ChatListEvent { NO_INTERNET, SMTH_WRONG }
