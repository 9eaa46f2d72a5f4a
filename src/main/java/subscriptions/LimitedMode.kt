package subscriptions

/** The cohort state under the name ActionDispatcher2 writes it by. */
typealias LimitedMode = LimitedEventsState
