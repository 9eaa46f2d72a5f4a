/*
 * Sends app events to Firebase Analytics, and log messages and exceptions to Crashlytics when a
 * Firebase app is set up. Screen changes reported by the auto tracker go through track as events
 * named after the screen. The app instance ID is fetched once at construction and published
 * through flowHolder.
 */
package analytics2

import android.app.Application
import android.os.Bundle
import analytics3.AnalyticsDestination
import analytics3.AnalyticsTracker
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FirebaseEventTracker(context: Application) : AnalyticsTracker {
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Null when no Firebase app is set up (a build without google-services values): then nothing
     * goes to Crashlytics.
     */
    val crashlytics: FirebaseCrashlytics? =
        if (FirebaseApp.getApps(context).isEmpty()) null else FirebaseCrashlytics.getInstance()

    /**
     * Holds null until the instance-ID request succeeds. If the request fails, the value stays
     * null.
     */
    private val stateFlow = MutableStateFlow<String?>(null)
    val flowHolder: StateFlow<String?> = stateFlow.asStateFlow()

    init {
        firebaseAnalytics.appInstanceId.addOnSuccessListener { id -> stateFlow.value = id }
    }

    override fun getTracker() = AnalyticsDestination.FIREBASE

    /**
     * The screen tracker's second argument is ignored, so only the screen name reaches the event.
     */
    override fun getAutoTrackers() = listOf(
        AutoScreenTracker { screenName, _ ->
            track(AnalyticsEvent(screenName))
        },
    )

    override fun track(event: AnalyticsEvent) {
        // These casts throw ClassCastException if the name is not a String or the params are not a
        // LinkedHashMap.
        val name = event.name as String
        val params = event.params as LinkedHashMap<*, *>
        debugLog("Tracking event: name = $name, params = $params")
        firebaseAnalytics.logEvent(
            event.name as String,
            Bundle().apply {
                // Params keep their insertion order. Other value types are dropped without notice:
                // a Kotlin literal such as 2 is an Int, so {"score" to 3.5, "count" to 2} sends
                // only score.
                params.forEach { (key, element) ->
                    val paramKey = key as String
                    // Only Double, String and Long parameters are forwarded
                    when (element) {
                        is Double -> putDouble(paramKey, element)
                        is String -> putString(paramKey, element)
                        is Long -> putLong(paramKey, element)
                        else -> Unit
                    }
                }
            },
        )
    }

    fun logMessage(msg: String) {
        crashlytics?.log(msg)
    }

    /**
     * The text is logged before the exception is recorded, falling back to the class name when the
     * message is null. Both calls do nothing when crashlytics is null.
     */
    fun recordException(error: Throwable) {
        logMessage(error.message ?: error::class.java.name)
        crashlytics?.recordException(error)
    }
}
