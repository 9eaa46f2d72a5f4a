/*
 * Configures the AppsFlyer SDK singleton, forwards app events to it and exposes conversion data
 * that arrives later. The constructor sets debug logging, deep-link handling and the conversion
 * listener. AppsFlyerListener then writes results into conversionFlow, which readers observe
 * through appsFlyerState. getAutoTrackers adds a ProviderEventTracker of kind 0 for purchase
 * events.
 */
package analytics2

import analytics3.AnalyticsProvider
import android.app.Application
import android.util.Log
import app.deeplink.DeepLinkHandler
import app.events.AnalyticsEvent
import app.providers.AdsPreferences
import app.providers.AppAnalyticsTracker
import app.providers.ConsentStore
import appsflyer.data.AdsCache
import appsflyer.data.AppsflyerData
import com.appsflyer.AppsFlyerLib
import flow.internal.ChannelFactory
import flow.internal.MapStore
import flow.internal.StateFlowHolder

/**
 * Аналитика AppsFlyer: трекинг событий и получение данных конверсии.
 */
internal class AppsFlyerAnalytics(
    internal val appContext: Application,
    internal val activityProvider: AdsPreferences,
    keyProvider: AdsCache,
    debugModeProvider: ConsentStore,
) : AppAnalyticsTracker {


    /**
     * Starts as null until onConversionDataSuccess stores AppsflyerData, so readers of
     * appsFlyerState must handle a null value.
     */
    internal val conversionFlow: MapStore<AppsflyerData?> = ChannelFactory.create(null)

    val appsFlyerState: StateFlowHolder<AppsflyerData?> = StateFlowHolder(conversionFlow)

    init {
        Log.d("AnalyticInit", "Start Appsflyer init - setup params ")
        // Only IllegalStateException is caught and logged; any other exception escapes the
        // constructor.
        try {
            AppsFlyerLib.getInstance().apply {
                setDebugLog(debugModeProvider.appsflyerDebugLogging)
                // The deep-link handler and the conversion listener both receive this instance,
                // and the deep-link subscription is made before init.
                subscribeForDeepLink(
                    DeepLinkHandler(this@AppsFlyerAnalytics),
                )
                val appsflyerKey = keyProvider.appsflyerKey
                init(
                    appsflyerKey,
                    AppsFlyerListener(this@AppsFlyerAnalytics),
                    appContext,
                )
                enableTCFDataCollection(true)
            }
        } catch (e: IllegalStateException) {
            Log.e("AppsflyerAnalytics", "AppsFlyerLib init", e)
        }
    }

    override fun getAutoTrackers(): List<AnalyticsProvider> = listOf(
            ProviderEventTracker(this, 0),
        )

    override fun track(event: AnalyticsEvent) {
        val name = event.name
        val params = event.params
        logInfo(text = "Tracking event: name = $name, params = $params")
        // Params are passed through unchanged, together with the application context.
        AppsFlyerLib.getInstance().logEvent(appContext, name, params)
    }

}
