/*
 * Receives AppsFlyer attribution callbacks and reports them back into AppsFlyerAnalytics. Failures
 * and app-open attribution only produce log lines, while successful conversion data is stored in
 * the analytics instance's conversionFlow.
 */
package analytics2

import app.logging.LogHolder
import appsflyer.data.AppsflyerData
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

/**
 * Слушатель конверсий и атрибуции AppsFlyer
 */
internal class AppsFlyerListener(
    private val analytics: AppsFlyerAnalytics,
) : AppsFlyerConversionListener {

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        // A null map logs nothing; otherwise one line is logged per key-value pair.
        attributionData?.forEach {
            analytics.logInfo(text = "onAppOpen_attribute: ${it.key} = ${it.value}")
        }
    }

    override fun onAttributionFailure(error: String?) {
        val message = "error onAttributionFailure :  $error"
        // Warnings are tagged with the tracker's name.
        LogHolder.tag(analytics.getTrackerName()).logWarning(message)
    }

    override fun onConversionDataFail(error: String?) {
        val message = "error onAttributionFailure :  $error"
        LogHolder.tag(analytics.getTrackerName()).logWarning(message)
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        // Combines the device's AppsFlyer uid with the raw conversion map, which may itself be
        // null.
        val appsflyerUid: String? = AppsFlyerLib.getInstance().getAppsFlyerUID(analytics.appContext)
        analytics.debugLog(text = "onConversionDataSuccess: appsflyerUid=$appsflyerUid")
        analytics.conversionFlow.updateState(null, AppsflyerData(uid = appsflyerUid, attribution = conversionData))
    }

}
