package app.analytics

/** The session tracker HomeViewModel reports the session start to ("session_started"). */
interface SessionAnalytics

/** Sends the session events through the app's analytics tracker. */
class SessionAnalyticsImpl(val eventLogger: AnalyticsTracker) : SessionAnalytics

/** Whether a session is the first one after install or a later app open (its "when" parameter). */
enum class SessionVariant {
    FIRST_TIME,
    APP_OPEN,
}
