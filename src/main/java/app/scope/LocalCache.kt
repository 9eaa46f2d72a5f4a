package app.scope

import android.content.Context

/** The device facts analytics reads (DeviceInfoSync through the analytics interactor); app.core2.DeviceInfoProvider. */
interface LocalCache {
    val context: Context

    suspend fun getDeviceUuid(): String
}
