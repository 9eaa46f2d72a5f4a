package app.premium.banner

/** Whether MainViewModel shows a dialog banner (bannerDialogState). */
interface BannerState

/** No dialog banner is shown; the state MainViewModel starts from. */
object BannerHidden : BannerState

/** MainViewModel's first banner-dialog value. */
typealias InitialContent = BannerHidden
