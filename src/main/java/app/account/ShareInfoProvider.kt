package app.account

import app.auth.AppInfoLocalDataSourceDelegate
import app.auth.StringsProvider
import app.scope.LocalCache
import app.system.NetworkMonitor
import org.cyridex.aisearch.models.resources.ResTextName

/**
 * The link interactor (StateMarkerW, LinkHolder's delegate): the app's store page, the contact
 * link, and the link texts (resources) the settings and banner screens open.
 */
class ShareInfoProvider(
    val offlineEvent: OfflineEvent,
    val networkMonitor: NetworkMonitor,
    val appInfoDelegate: AppInfoLocalDataSourceDelegate,
    val localCache: LocalCache,
    resourceTextProvider: StringsProvider,
) : StateMarkerW {
    val resources: StringsProvider = resourceTextProvider

    /** The store page of this app: the store link text with the package name put in. */
    suspend fun getPlayStoreLink(): String {
        val template = resources.getText(ResTextName.APP_GOOGLE_PLAY_LINK)
        val args = arrayOf<Any?>(appInfoDelegate.fetchData())
        return String.format(template, *args)
    }

    /** Rating opens the store page. */
    suspend fun getRateAppUrl(): String = getPlayStoreLink()

    fun getContactUsUrl(): String = resources.getText(ResTextName.CONTACT_US_LINK)

    /**
     * The text a feedback mail carries under the user's own words: the app's version, the device
     * and its Android version, and the device id the backend knows this install by.
     */
    suspend fun getFeedbackText(): String {
        val device = (localCache as app.core2.DeviceInfoProvider).getDeviceInfo()
        val versionName = appInfoDelegate.saveData().toString()
        val versionCode = appInfoDelegate.handleResult().toString()
        val deviceId = localCache.getDeviceUuid()
        return "\n\n\n---\nApp version: $versionName ($versionCode)\nDevice: ${device.brand} ${device.model}\n" +
            "Android: ${device.osVersion}\nDevice ID: $deviceId"
    }
}
