package app.banner

/** The banner interactor MainViewModel gets; its implementation is app.account.BannerController. */
interface CoroutineDispatchers
