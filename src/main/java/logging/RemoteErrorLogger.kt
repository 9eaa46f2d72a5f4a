package logging

/** The crash-report logger under the name these callers import. */
typealias RemoteErrorLogger = org.cyridex.aisearch.models.logger.RemoteErrorLogger
