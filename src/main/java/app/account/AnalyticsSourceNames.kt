package app.account

import analytics2.QonversionInitializer

/**
 * The id sources of TrackingConsentController under the names ConfigCollector reads: the Qonversion
 * tracker (configSource) and its user-id flow (ConfigFlowSource.flow).
 */
typealias ConfigFlowSource = QonversionInitializer

val TrackingConsentController.configSource get() = qonversion

val QonversionInitializer.flow get() = flowHolder

/** The analytics prefs data source under the name AppStateCollector2 reads. */
val app.auth.ConversationAnalyticsPrefs.dataSource get() = conversationAnalyticsPrefsDataSource

/** The Amplitude tracker under the name DeviceInfoSync logs the device properties to. */
val TrackingConsentController.analytics get() = amplitude

/** The device id, display style and region go to Amplitude as user properties, like push_permission. */
fun analytics2.AmplitudeAnalytics.logDeviceId(deviceId: String) = identifyProperty("device_id", deviceId)

fun analytics2.AmplitudeAnalytics.logDeviceStyle(style: String) = identifyProperty("device_style", style)

fun analytics2.AmplitudeAnalytics.logSystemRegion(region: String) = identifyProperty("system_region", region)

private fun analytics2.AmplitudeAnalytics.identifyProperty(key: String, value: String) =
    amplitude.identify(app.params.EventParams().set(key, value))

/** The property updater under the listener name ConfigObserverStarter hands the remote config to. */
val TrackingConsentController.propertiesListener get() = AnalyticsPropertiesListener(this)

class AnalyticsPropertiesListener(private val owner: TrackingConsentController) {
    /** Each remote config state sends its A/B values (AnalyticsPropertyUpdater kind 11). */
    suspend fun onRemoteConfigReceived(config: Any?) = AnalyticsPropertyUpdater(owner, 11).emit(config)

    /** Each user-properties snapshot sends whether the user shared the app (the updater's share kind). */
    suspend fun onUserDataReceived(data: androidx.datastore.preferences.core.Preferences) =
        AnalyticsPropertyUpdater(owner, 12).emit(data[app.preferences.UserPropertiesPrefs.SHARED_APP_KEY] ?: false)
}
