package managers

/** The limited-events cohort (the analytics feature gate) under the name startup uses. */
typealias FeatureRepository = subscriptions.LimitedEventsController
