/*
 * Bundles the OS version, brand, model and whether animation is enabled.
 */
package org.cyridex.aisearch.models

data class DeviceInfo(
    val osVersion: String,
    val brand: String,
    val model: String,
    val animationEnabled: Boolean,
)
