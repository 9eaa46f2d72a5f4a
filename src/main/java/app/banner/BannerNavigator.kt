package app.banner

/** How a banner screen leaves or opens links: as a screen (back) or as a dialog over Main (dismiss). */
interface BannerNavigator {
    fun navigateBack()
    fun appHide()
    fun openUrl(url: String)
    fun openUrlInApp(url: String)
}

/** The in-app banner dialog shown over Main; a banner leaving resets it. */
interface BannerDialogInteractor {
    fun resetInAppBeerBanner()
}
