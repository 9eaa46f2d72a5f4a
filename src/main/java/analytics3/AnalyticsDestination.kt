package analytics3

/** The analytics services an event can be sent to. */
enum class AnalyticsDestination { AMPLITUDE, APPSFLYER, FIREBASE }
