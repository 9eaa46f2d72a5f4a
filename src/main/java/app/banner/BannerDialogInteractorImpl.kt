package app.banner

/** The dialog-banner interactor MainViewModel gets; its implementation is app.interactors.PreferencesStore. */
interface BannerDialogInteractorImpl : BannerDialogInteractor
