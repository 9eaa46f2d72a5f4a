package app.banner3

/**
 * Base URL and folder names used for banner assets.
 */
data class Paths(
    val bannersBaseUrl: String = "https://appassets.androidplatform.net",
    val bannersFolder: String = "banners",
    val embeddedBannersFolder: String = "assets",
)
