package util

import app.banner2.BannerUrlBuilder
import banner.model.HtmlBanner

/** The folder a banner is downloaded to (its URL's segment before the file). */
fun HtmlBanner.folderName(): String = BannerUrlBuilder.build(this)
