/*
 * Maps each auth provider to its server id and its Firebase id.
 */
package org.cyridex.aisearch.models.auth

enum class AuthProvider(val serverProviderId: String, val firebaseProviderId: String) {
    GOOGLE("google", "google.com"),
    FACEBOOK("facebook", "facebook.com"),
    UNKNOWN("unknown", "unknown");

    companion object {
        /**
         * Matches the Firebase id exactly, so null or an unlisted id such as "apple.com" returns
         * UNKNOWN.
         */
        fun valueOfFirebaseProviderId(firebaseProviderId: String?): AuthProvider {
            return AuthProvider.entries.firstOrNull { it.firebaseProviderId == firebaseProviderId } ?: UNKNOWN
        }
    }
}
