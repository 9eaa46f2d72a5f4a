package subscriptions

/** The user's limited-events cohort as the app reads it; UNKNOWN until the cohort is drawn. */
enum class LimitedEventsState { UNKNOWN, LIMITED, UNLIMITED }
