package app.actions

/**
 * A job that waits a moment, then sends its signal: ConversationStateUpdater's clear signal (sent
 * a second after each clear request). FlagContinuation resumes it.
 */
interface SearchTask {
    suspend fun waitThenSend(clear: Boolean)
}
