package managers

import app.account.AccountViewModel
import app.account.DeviceInfoSync
import app.core2.DeviceInfoProvider
import app.scope.AppsflyerStore

/**
 * Sends the device id, day/night style and region to analytics (DeviceInfoSync), and again on
 * every display change.
 */
class DeviceInfoManager(
    val scopeProvider: AppsflyerStore,
    private val analyticsInteractor: AccountViewModel,
    private val deviceInfoProvider: DeviceInfoProvider,
) {
    suspend fun syncDeviceInfo() {
        DeviceInfoSync(analyticsInteractor)()
    }

    suspend fun observeDeviceInfo() {
        deviceInfoProvider.rotationStore.collect { syncDeviceInfo() }
    }
}
