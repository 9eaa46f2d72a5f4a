/*
 * Connectivity status with two values: network available or unavailable.
 */
package org.cyridex.aisearch.models

enum class NetworkState {
    AVAILABLE,
    UNAVAILABLE
}
