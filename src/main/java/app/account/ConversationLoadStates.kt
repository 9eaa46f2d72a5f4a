package app.account

/** The history list's load state before the first load, and again after one that succeeded (idle). */
object InitialState : ChatListEvent

/** The history list's load state while pages are loading. */
object LoadingState : ChatListEvent

/** The history list's load state after a load (or a refresh) that succeeded: idle again. */
typealias CompletedState = InitialState

/** A load of the history list, or a refresh of a conversation's messages, that failed. */
enum class ErrorState : ChatListEvent { NO_INTERNET, SMTH_WRONG }
