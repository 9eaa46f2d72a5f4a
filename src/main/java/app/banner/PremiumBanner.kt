package app.banner

/** The limits view model's banner value for a premium user. */
object PremiumBanner

/** The limits view model's banner value for a free user. */
object FreeBanner
