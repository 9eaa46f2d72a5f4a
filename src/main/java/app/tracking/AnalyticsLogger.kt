package app.tracking

/** The Amplitude client under the name ProxyFunction's event references cast their receiver to. */
typealias AnalyticsLogger = app.analytics.sdk.AnalyticsLogger
