package app.analytics.events

import tracking.AnalyticsEvent

/** The tokens dialog's analytics events. */
object TokensEvent {
    /** The dialog was opened from the settings tokens row. */
    @JvmField
    val SCREEN_SHOWN = AnalyticsEvent("tokens_screen_shown")
}
