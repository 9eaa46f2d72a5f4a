package app.analytics

import android.content.Context
import analytics2.AmplitudeAnalytics
import app.tracking.AnalyticsTracker

/**
 * Overrides nothing itself; all of its members come from AppAnalytics.
 */
class ContextAnalyticsTracker(
  private val context: Context,
  private val tracker: AnalyticsTracker,
  private val amplitudeAnalytics: AmplitudeAnalytics
) : AppAnalytics
