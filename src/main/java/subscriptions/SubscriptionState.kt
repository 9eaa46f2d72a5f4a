package subscriptions

/** The cohort state under the name AmplitudeTracker reads LimitedEventsController.state by. */
typealias SubscriptionState = LimitedEventsState
