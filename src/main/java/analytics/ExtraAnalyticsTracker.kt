package analytics

/**
 * The analytics service set up beside the event trackers (Qonversion): it takes no events from
 * MainTrackerAnalytics and is only held, so its setup runs.
 */
interface ExtraAnalyticsTracker
