package app.actions

/**
 * What ActionDispatcher2 kind 7 resumes when the app comes to the foreground and pauses when it
 * goes to the background: the analytics events' sender and the session tracker.
 */
interface AppStateSinks {
    val eventsRepository: EventsRepository
    val sessionRepository: SessionRepository

    interface EventsRepository {
        val sender: EventsSender
    }

    interface EventsSender {
        fun resume()
        fun pause()
    }

    interface SessionRepository {
        val tracker: SessionTracker
    }

    interface SessionTracker {
        fun start()
        fun stop()
    }
}
