package app.account

/** The history list's load state before the first load. */
object InitialState

/** The history list's load state while pages are loading. */
object LoadingState

/** The history list's load state after a load (or a refresh) that succeeded. */
object CompletedState

/** A refresh of a conversation's messages that failed. */
enum class ErrorState { NO_INTERNET, SMTH_WRONG }
