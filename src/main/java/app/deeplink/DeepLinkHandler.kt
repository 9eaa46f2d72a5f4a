package app.deeplink

import analytics2.AppsFlyerAnalytics
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

/** Receives AppsFlyer's deep-link lookups and writes their outcome to the tracker's log. */
internal class DeepLinkHandler(private val analytics: AppsFlyerAnalytics) : DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        analytics.logInfo(text = "onDeepLinking: status = ${result.status}, deepLink = ${result.deepLink}")
    }
}
