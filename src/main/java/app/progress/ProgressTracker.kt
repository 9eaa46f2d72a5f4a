package app.progress

/** The banner HTML remote source (ActionDefinitions 17) under the name ModuleLambdaDispatcher registers it by. */
typealias ProgressTracker = app.banner.source.BannerHtmlRemoteDataSource
