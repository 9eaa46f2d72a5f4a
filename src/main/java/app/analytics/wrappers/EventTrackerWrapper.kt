package app.analytics.wrappers

/** The remote error logger over the Crashlytics tracker, under the name ModuleDefinitionDispatcher 0 and 8 use. */
typealias EventTrackerWrapper = app.logging.CrashlyticsRemoteErrorLogger
