package app.actions2

import tracking.AnalyticsEvent

/** An event's parameters under the name MessageActionContinuation writes them by. */
internal val AnalyticsEvent.data: LinkedHashMap<String, Any> get() = params
