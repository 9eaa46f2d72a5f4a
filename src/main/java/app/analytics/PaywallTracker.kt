/*
 * Keeps an AnalyticsTracker privately and implements PaywallAnalytics with no body.
 */
package app.analytics

import app.tracking.AnalyticsTracker

class PaywallTracker(private val tracker: AnalyticsTracker) : PaywallAnalytics
