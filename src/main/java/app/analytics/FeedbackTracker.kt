/*
 * Keeps an AnalyticsTracker privately and implements FeedbackAnalytics with no body.
 */
package app.analytics

import app.tracking.AnalyticsTracker

class FeedbackTracker(private val tracker: AnalyticsTracker) : FeedbackAnalytics
