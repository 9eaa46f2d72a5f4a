/*
 * Turns a banner link into a URL and hands it to the view model's navigator.
 */
package app.banner3

import android.net.Uri

class DeepLinkOpener(
    private val uri: Uri,
    private val page: BannerPage,
) {
    fun open() {
        val deeplink = uri
            .toString()
            .substringAfter("http://banner.example/url/open?path=")
            .run {
                // Scheme-relative paths such as //host/p get an https: prefix.
                if (startsWith("//")) "https:$this" else this
            }
        (page.pageEventListener.delegate as BannerViewModel).navigator.openUrl(deeplink)
    }
}
