/*
 * Carries a public AnalyticsTracker and implements CameraAnalytics with no body.
 */
package app.analytics

import app.tracking.AnalyticsTracker

class CameraTracker(val tracker: AnalyticsTracker) : CameraAnalytics
