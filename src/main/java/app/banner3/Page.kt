/*
 * Bundles a banner page with its spec, URL and paths.
 */
package app.banner3

import model.BannerSpec

data class Page(
    val bannerPage: BannerPage,
    val banner: BannerSpec,
    val url: String,
    val paths: BannerPaths,
)
