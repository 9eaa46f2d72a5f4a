package app.analytics

import app.tracking.AnalyticsTracker

/** The speech-input tracker the voice-language screens report to (stt_launched, stt_language_changed). */
interface SubscriptionRepository

/** Sends the speech-input events through the app's analytics tracker. */
class SubscriptionRepositoryImpl(val analytics: AnalyticsTracker) : SubscriptionRepository
