package app.analytics

import analytics3.AnalyticsTracker

/** The limits screen's analytics: events go to [tracker]. */
class LimitsTracker(val tracker: AnalyticsTracker)
