package app.wiring

import analytics3.AnalyticsTracker

/** Holds the tracker the banner user properties go to. */
class AnalyticsHolder(val analyticEvent: AnalyticsTracker)
