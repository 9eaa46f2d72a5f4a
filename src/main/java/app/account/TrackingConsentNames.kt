package app.account

/**
 * The analytics property collector (one per source flow, the kind picks the property) under the
 * names the per-flow collectors of TrackingConsentController take: CollectSettingsLambda and
 * ObserveTokenLambda (TrackingConsentCollector), SettingsCollector, UserDataObserver and
 * PurchaseDataObserver (ValueCollector, in this package).
 */
typealias TrackingConsentCollector = AnalyticsPropertyUpdater
typealias ValueCollector = AnalyticsPropertyUpdater
