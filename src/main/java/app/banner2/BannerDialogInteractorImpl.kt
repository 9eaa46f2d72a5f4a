package app.banner2

/** The banner dialog interactor under the name app/di6/DefinitionFactory.kt resolves it by. */
typealias BannerDialogInteractorImpl = app.banner.BannerDialogInteractorImpl
