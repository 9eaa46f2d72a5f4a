package app.banner

/** The HTML banner interactor HomeViewModel gets; its implementation is assetloader.AssetRequestHandler. */
interface ErrorReporter
