package app.analytics.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.State
import com.amplitude.core.events.Identify
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The app's Amplitude client (com.amplitude:analytics-android). Amplitude's Android client builds
 * its own state, scope and dispatchers, so the ones given here are not handed on.
 */
class AnalyticsLogger(
    configuration: AnalyticsConfiguration,
    @Suppress("UNUSED_PARAMETER") state: State,
    @Suppress("UNUSED_PARAMETER") amplitudeScope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") amplitudeDispatcher: CoroutineDispatcher,
    @Suppress("UNUSED_PARAMETER") networkIODispatcher: CoroutineDispatcher,
    @Suppress("UNUSED_PARAMETER") storageIODispatcher: CoroutineDispatcher,
) {
    val client = Amplitude(
        Configuration(
            apiKey = configuration.apiKey,
            context = configuration.context,
            autocapture = configuration.enabledFeatures.mapNotNull { it.autocapture }.toSet(),
        )
    )

    /** Sets the level of the client's own log. */
    val levelController = LevelController()

    inner class LevelController {
        fun setLevel(level: LogLevel) {
            client.logger.logMode = level
        }
    }

    /** Tells the client when the app comes to the foreground and leaves it, for its sessions. */
    val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = client.onEnterForeground(System.currentTimeMillis())
        override fun onActivityPaused(activity: Activity) = client.onExitForeground(System.currentTimeMillis())
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    fun logEvent(name: String, properties: Map<String, Any?>? = null) {
        client.track(name, properties)
    }

    fun identify(identify: Identify) {
        client.identify(identify)
    }

    fun flush() = client.flush()

    /** Makes [userId] the user of the events sent from now on. */
    fun setUserId(userId: String?) {
        client.setUserId(userId)
    }

    companion object {
        /** Sends the user-property operations in [params] to [logger]'s client (an identify call). */
        fun log(logger: AnalyticsLogger, params: Identify) {
            logger.identify(params)
        }
    }
}

/** Sends the client's queued events when the process ends. */
class AnalyticsShutdownHook(private val logger: AnalyticsLogger) : Thread() {
    override fun run() {
        logger.flush()
    }
}
