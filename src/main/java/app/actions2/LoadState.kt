package app.actions2

/**
 * Where a conversation's message list stands (app/list/FeedbackListBuilder.kt): nothing to show
 * about it (Idle), loaded with nothing in it (Empty), or failed to load (Error, with its cause).
 */
sealed interface LoadState {
    object Idle : LoadState

    object Empty : LoadState

    data class Error(val cause: Throwable) : LoadState
}
