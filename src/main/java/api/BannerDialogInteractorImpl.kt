package api

/** The dialog-banner interactor under the name app/di2/DefinitionDispatcher.kt resolves it by. */
typealias BannerDialogInteractorImpl = app.banner.BannerDialogInteractorImpl
