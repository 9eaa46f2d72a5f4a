/*
 * Keeps an AnalyticsTracker privately and implements ChatAnalytics with no body.
 */
package app.analytics

import app.tracking.AnalyticsTracker

class ChatTracker(private val tracker: AnalyticsTracker) : ChatAnalytics
