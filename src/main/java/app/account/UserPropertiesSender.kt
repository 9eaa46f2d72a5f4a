package app.account

import app.analytics.sdk.AnalyticsLogger

/** The user properties PremiumStateHandler builds, under the name it uses. */
typealias EventParams = events.EventParams

/** Sends user properties to Amplitude through identify. */
object UserPropertiesSender {
    fun send(logger: AnalyticsLogger, params: EventParams) = logger.identify(params.identify)
}
