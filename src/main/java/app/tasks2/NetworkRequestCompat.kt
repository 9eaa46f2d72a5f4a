/*
 * Wraps a nullable NetworkRequest with value equality on it: two wrappers are equal when their
 * requests are equal, both null included, and hashCode gives 0 for null to match.
 */
package app.tasks2

import W2.w_2
import android.net.NetworkRequest

class NetworkRequestCompat(val networkRequest: NetworkRequest?) {

    companion object {
        @JvmField
        val TAG: String = w_2.f("NetworkRequestCompat")
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is NetworkRequestCompat -> networkRequest == other.networkRequest
            else -> false
        }
    }

    override fun hashCode(): Int {
        return networkRequest?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NetworkRequestCompat(wrapped=$networkRequest)"
    }
}
