package eventkit

/** An analytics event built from its name alone, under the name the value actions use. */
typealias NamedEvent = tracking.AnalyticsEvent
