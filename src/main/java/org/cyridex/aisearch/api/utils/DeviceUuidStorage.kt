package org.cyridex.aisearch.api.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.cyridex.aisearch.api.model.DeviceUuid
import org.cyridex.aisearch.api.utils.extensions.safeSharedPreferences

class DeviceUuidStorage(
    context: Context
) : IDeviceUuidStorage {

    private val preferences: SharedPreferences? by context.safeSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    private val uuidAccessLock = ReentrantLock()

    override suspend fun getDeviceUuid(): DeviceUuid {
        // The lock keeps two callers from each generating and storing a different UUID.
        return uuidAccessLock.withLock {
            // apply() updates the in-memory preferences at once, so the next pass reads back the
            // new UUID and returns it. Without preferences, the new UUID is returned unsaved.
            while (true) {
                val storedUuid = preferences?.getString(KEY_DEVICE_UUID, null)

                if (storedUuid != null) {
                    return DeviceUuid(storedUuid)
                }

                val newUuid = UUID.randomUUID().toString()

                preferences?.edit()?.putString(KEY_DEVICE_UUID, newUuid)?.apply() ?: return DeviceUuid(newUuid)
            }
            @Suppress("UNREACHABLE_CODE")
            error("unreachable")
        }
    }

    companion object {
        private const val FILE_NAME = "u_p"
        private const val KEY_DEVICE_UUID = "d_u"
    }
}
