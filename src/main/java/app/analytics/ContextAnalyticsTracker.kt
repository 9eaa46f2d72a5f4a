/*
 * Bundles an Android Context, an AnalyticsTracker and an AmplitudeAnalytics instance as public
 * properties behind AppAnalytics.
 */
package app.analytics

import android.content.Context
import analytics2.AmplitudeAnalytics
import app.tracking.AnalyticsTracker

class ContextAnalyticsTracker(
  val context: Context,
  val tracker: AnalyticsTracker,
  val amplitudeAnalytics: AmplitudeAnalytics
) : AppAnalytics
