package app.core

/**
 * The banner interactors under the names app/di/ModuleLambdaDispatcher.kt registers the
 * app/di2/DefinitionDispatcher.kt bodies by (MainViewModel and AssetRequestHandler take the
 * app.banner types).
 */
typealias BannerDialogInteractorImpl = app.banner.BannerDialogInteractorImpl
typealias CoroutineDispatchers = app.banner.CoroutineDispatchers
typealias ErrorReporter = app.banner.ErrorReporter
