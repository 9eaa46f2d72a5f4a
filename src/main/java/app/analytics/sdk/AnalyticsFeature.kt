package app.analytics.sdk

import com.amplitude.android.AutocaptureOption

/**
 * What the app's Amplitude client records besides the events it is given: app lifecycle events
 * (Amplitude's APP_LIFECYCLES autocapture), and the tracked events themselves.
 */
enum class AnalyticsFeature(val autocapture: AutocaptureOption?) {
    APP_LIFECYCLES(AutocaptureOption.APP_LIFECYCLES),
    EVENT_TRACKS(null),
}

/** Collects the features for an [AnalyticsConfiguration]. */
class AnalyticsConfigBuilder {
    val features: MutableSet<AnalyticsFeature> = mutableSetOf()
}

/** The Amplitude client's project key, context and features. */
class AnalyticsConfiguration(
    val apiKey: String,
    val context: android.content.Context,
    val enabledFeatures: Set<AnalyticsFeature>,
)

/** Amplitude's log levels, under the name these callers import. */
typealias LogLevel = com.amplitude.common.Logger.LogMode
