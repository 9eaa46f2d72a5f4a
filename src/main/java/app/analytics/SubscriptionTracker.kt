/*
 * Exposes a public AnalyticsTracker and implements SubscriptionAnalytics with no body.
 */
package app.analytics

import app.tracking.AnalyticsTracker

class SubscriptionTracker(val tracker: AnalyticsTracker) : SubscriptionAnalytics
