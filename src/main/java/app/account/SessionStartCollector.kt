/*
 * Dispatches values from the home screen's flows to a handler chosen by a fixed id: starting up,
 * marking readiness, starting AppsFlyer after consent, syncing state, toggling a flag, or logging
 * a session start. Each handler casts the value to the type it expects, so pairing an id with the
 * wrong flow throws ClassCastException.
 */
package app.account

import analytics2.AppsFlyerAnalytics
import android.util.Log
import app.core2.ActivityProvider as ActivityHolder
import app.analytics.SessionAnalyticsImpl
import app.analytics.SessionVariant
import app.logging.AnalyticsEvent
import app.preferences.FirstLaunchPreferences
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects the home screen flows; [id] picks the handler, any id above 4 logs the session start. */
class SessionStartCollector(
    private val owner: HomeViewModel,
    private val id: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // The cast only checks the type; the value itself does not change what follows.
                value as Boolean
                // The new startup job is stored on the owner so that handler 1 can cancel it once
                // readiness is reported.
                owner.startupJob = owner.scopesProvider.mainScope().launch(block = StartupLambda(owner)::invoke)
                owner.waitJob?.cancel()
            }
            // Only a true value has an effect; false leaves both readiness and the startup job
            // untouched.
            1 -> if (value as Boolean) {
                owner.isReady.value = true
                owner.startupJob?.cancel()
            }
            // Finished and skipped consent both start AppsFlyer with the current activity; pending
            // consent does nothing.
            2 -> when (value as ConsentStatus) {
                ConsentFinished -> {
                    val appsFlyer = (owner.analytics as AnalyticsManager).appsFlyer as AppsFlyerAnalytics
                    appsFlyer.debugLog("onConsentCollectionFinished")
                    try {
                        val activity = (appsFlyer.activityProvider as ActivityHolder).provideActivity()
                        // With no activity available, AppsFlyer is not started; only
                        // IllegalStateException is caught and logged, and other exceptions
                        // propagate.
                        if (activity != null) {
                            val instance = AppsFlyerLib.getInstance()
                            instance.start(activity)
                        }
                    } catch (e: IllegalStateException) {
                        Log.e("AppsflyerAnalytics", "AppsFlyerLib init", e)
                    }
                }
                ConsentSkipped -> {
                    val appsFlyer = (owner.analytics as AnalyticsManager).appsFlyer as AppsFlyerAnalytics
                    appsFlyer.debugLog("onConsentCollectionSkip")
                    try {
                        val activity = (appsFlyer.activityProvider as ActivityHolder).provideActivity()
                        if (activity != null) {
                            val instance = AppsFlyerLib.getInstance()
                            instance.start(activity)
                        }
                    } catch (e: IllegalStateException) {
                        Log.e("AppsflyerAnalytics", "AppsFlyerLib init", e)
                    }
                }
                ConsentPending -> Unit
            }
            3 -> owner.syncState()
            4 -> {
                val enabled = value as Boolean
                val flags = owner.flags
                // Rebuilds the flags, keeping primary and replacing the second field; for example,
                // primary=true with value false gives HomeFlags(true, false).
                flags.value = HomeFlags(flags.value.primary, enabled)
            }
            else -> logSessionStart(value as Boolean)
        }
    }

    /**
     * Reads the first-launch flag, where an absent key counts as false: false logs when=first_time
     * and true logs when=app_open. The owner's session job is cancelled after the event is logged.
     */
    suspend fun logSessionStart(isNewConfig: Boolean) {
        val preferences = owner.launchRepository.preferences as FirstLaunchPreferences
        val launched = preferences.readValue(preferences.dataStore, FirstLaunchPreferences.LAUNCHED_KEY, false)
        val variant = if (!(launched as Boolean)) SessionVariant.FIRST_TIME else SessionVariant.APP_OPEN
        val sessionAnalytics = owner.sessionAnalytics as SessionAnalyticsImpl
        val dataWhen = when (variant) {
            SessionVariant.FIRST_TIME -> "first_time"
            SessionVariant.APP_OPEN -> "app_open"
        }
        val event = AnalyticsEvent("session_started")
        event.params["when"] = dataWhen
        sessionAnalytics.eventLogger.log(event)
        owner.sessionJob?.cancel()
    }
}
