package org.cyridex.aisearch.api

/**
 * Suspending lookups of a Firebase token and user id, each returned as a Result.
 */
internal interface IFirebaseTokenProvider {
    suspend fun getFirebaseToken(): Result<String>
    suspend fun getFirebaseUserId(): Result<String>
}
