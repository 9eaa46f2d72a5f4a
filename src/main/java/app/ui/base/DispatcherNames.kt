package app.ui.base

/** The banner interactor and the banner dialog interactor under the names KoinDefinitionDispatcher 29 asks for. */
typealias CoroutineDispatchers = app.banner.CoroutineDispatchers
typealias BannerDialogInteractorImpl = app.banner.BannerDialogInteractorImpl
