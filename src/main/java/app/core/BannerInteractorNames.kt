package app.core

/**
 * The banner interactors under the names app/di/ModuleLambdaDispatcher.kt registers the
 * app/di2/DefinitionDispatcher.kt bodies by (MainViewModel and AssetRequestHandler take the
 * app.banner types).
 */
typealias BannerDialogInteractorImpl = app.banner.BannerDialogInteractorImpl
/**
 * DefinitionDispatcher 3's banner rate-review controller keeps its own key: MainViewModel's
 * app.banner.CoroutineDispatchers is the BannerController the startup module binds.
 */
typealias CoroutineDispatchers = rating.BannerRateReviewController
typealias ErrorReporter = app.banner.ErrorReporter
