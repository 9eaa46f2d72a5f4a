package app.analytics

/**
 * The per-screen trackers under the names their view models and actions take and cast them to
 * (ModuleDeclarations registers each under its class).
 */
typealias LimitsTracker = SearchLimitEventLogger
typealias AccountEventTracker = AccountTracker
typealias AccountEventTrackerImpl = AccountTracker
typealias DeviceInfoProvider = LoginScreenDecisionTracker
typealias AnalyticsEventsTracker = LoginScreenDecisionTracker
typealias TrackerAppLaunch = AppAnalytics
