package app.analytics

/** The launch tracker FirstLaunchTracker casts the app-launch tracker to. */
typealias LaunchAnalytics = ContextAnalyticsTracker
