package api

/** The remote error logger type LambdaDispatcher 28 registers ModuleDefinitionDispatcher 8's logger under. */
typealias ApiErrorLogger = org.cyridex.aisearch.models.logger.RemoteErrorLogger
