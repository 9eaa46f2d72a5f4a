package app.purchase

/** A plain named analytics event, under the name these callers use. */
typealias CustomRateEvent = tracking.AnalyticsEvent
