/*
 * Wraps a device identifier and rejects an empty string when it is built.
 */
package org.cyridex.aisearch.api.model

data class DeviceUuid(val uuid: String) {
    init {
        require(uuid.isNotEmpty()) { "uuid must never be empty" }
    }
}
