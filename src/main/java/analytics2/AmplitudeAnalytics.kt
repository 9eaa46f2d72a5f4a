/*
 * Builds and owns one Amplitude logger and sends app events and user properties to it. The
 * constructor assembles the configuration, a coroutine scope and three executor-backed
 * dispatchers. It creates the logger from them, then attaches a shutdown hook and activity
 * lifecycle callbacks before turning its log level off. track forwards events directly, while
 * getAutoTrackers hands out two AmplitudeTracker wrappers: one holds this instance and one holds
 * the limited-events holder.
 */
package analytics2

import android.app.Application
import analytics3.AnalyticsDestination
import analytics3.AnalyticsProvider
import analytics3.AnalyticsTracker
import app.analytics.sdk.AnalyticsConfigBuilder
import app.analytics.sdk.AnalyticsConfiguration
import app.analytics.sdk.AnalyticsFeature
import app.analytics.sdk.AnalyticsLogger
import app.analytics.sdk.AnalyticsShutdownHook
import app.analytics.sdk.LogLevel
import app.core2.LimitedEventsHolder
import app.di6.CoroutineBuilders
import app.di6.ExecutorDispatcher
import app.events.AnalyticsEvent
import app.inline.AmplitudeState
import app.params.EventParams
import app.providers.ConsentStore
import appsflyer.data.AdsNetworkSource
import appsflyer.data.PushPermissionState
import java.util.concurrent.Executors

/**
 * Анализатор Amplitude для трекинга событий и работы с пользователями.
 */
class AmplitudeAnalytics(
    app: Application,
    keyProvider: AdsNetworkSource,
    debugModeProvider: ConsentStore,
    private val limitedEventsProvider: LimitedEventsHolder,
): AnalyticsTracker {

    /**
     * Assigned once in init; every track and identify call goes through this instance.
     */
    val amplitude: AnalyticsLogger

    init {
        // The lambda runs with the builder as receiver, so features means builder.features; both
        // features end up in the set passed to AnalyticsConfiguration.
        val configure: AnalyticsConfigBuilder.() -> Unit = {
            features.add(AnalyticsFeature.APP_LIFECYCLES)
            features.add(AnalyticsFeature.EVENT_TRACKS)
        }
        val builder = AnalyticsConfigBuilder()
        builder.configure()
        val configuration = AnalyticsConfiguration(keyProvider.amplitudeKey, app.applicationContext, builder.features.toSet())
        val state = AmplitudeState()
        val amplitudeScope = CoroutineBuilders.scopeOf(CoroutineBuilders.newJob())
        // Three separate pools: a cached pool for general logger work, and two single-thread
        // executors so that network tasks, and likewise storage tasks, run one at a time in
        // submission order.
        val amplitudeDispatcher = ExecutorDispatcher(Executors.newCachedThreadPool())
        val networkIODispatcher = ExecutorDispatcher(Executors.newSingleThreadExecutor())
        val storageIODispatcher = ExecutorDispatcher(Executors.newSingleThreadExecutor())
        amplitude = AnalyticsLogger(
            configuration,
            state,
            amplitudeScope,
            amplitudeDispatcher,
            networkIODispatcher,
            storageIODispatcher,
        )
        // The runtime starts this hook when the JVM shuts down; each constructed instance
        // registers its own hook.
        Runtime.getRuntime().addShutdownHook(
            AnalyticsShutdownHook(amplitude),
        )

        if (configuration.enabledFeatures.contains(AnalyticsFeature.APP_LIFECYCLES)) {
            // The cast throws ClassCastException if the configured context is not an Application.
            val appContext = configuration.context as Application
            appContext.registerActivityLifecycleCallbacks(
                amplitude.activityLifecycleCallbacks
            )
        }

        amplitude.levelController.setLevel(LogLevel.OFF)
    }


    override fun getTracker() = AnalyticsDestination.AMPLITUDE

    override fun getAutoTrackers(): List<AnalyticsProvider> = listOf(
            AmplitudeTracker(this),
            AmplitudeTracker(limitedEventsProvider),
        )

    override fun track(event: AnalyticsEvent) {
        val name = event.name
        val params = event.params
        logInfo(text = "Tracking event: name = $name, params = $params")
        // With empty params the overload without properties is used, so an event with no params is
        // sent by name only.
        if (params.isEmpty()) {
            amplitude.logEvent(name = event.name)
        } else {
            amplitude.logEvent(name = event.name, properties = params)
        }
    }

    /**
     * The when has no else and covers every enum constant, so a new PushPermissionState value will
     * not compile until it is mapped here; identify then sets push_permission as a user property,
     * e.g. YES becomes "yes".
     */
    fun updatePushPermission(state: PushPermissionState) {
        val valueName = when (state) {
            PushPermissionState.NONE -> "none"
            PushPermissionState.YES -> "yes"
            PushPermissionState.NO -> "no"
        }
        val props = EventParams()
        props.set("push_permission", valueName)
        amplitude.identify(props)
    }
}
