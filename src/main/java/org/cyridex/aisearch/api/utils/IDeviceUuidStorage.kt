/*
 * Supplies the device UUID through a suspending call.
 */
package org.cyridex.aisearch.api.utils

import org.cyridex.aisearch.api.model.DeviceUuid

interface IDeviceUuidStorage {
    suspend fun getDeviceUuid(): DeviceUuid
}
