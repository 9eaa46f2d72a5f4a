/*
 * Refreshes the stored API token from the Firebase token provider when it is absent or expired, or
 * when a refresh is forced, and clears it on request. A mutex lets only one refresh or removal run
 * at a time, and each refresh holds the storage lock on its own single thread.
 */
package org.cyridex.aisearch.api.utils

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.cyridex.aisearch.api.IFirebaseTokenProvider
import org.cyridex.aisearch.api.model.TokenData
import org.cyridex.aisearch.api.model.isExpired
import java.time.Instant
import java.util.concurrent.Executors

internal class TokenUpdateController(
    private val firebaseTokenProvider: IFirebaseTokenProvider,
    private val tokenStorage: ITokenStorage,
) {
    private val mutex = Mutex()

    suspend fun removeToken() {
        mutex.withLock {
            tokenStorage.removeTokenData()
        }
    }

    suspend fun updateIfNeeded(forceUpdate: Boolean) = mutex.withLock {
        val data = tokenStorage.getTokenData()
        if (!forceUpdate && data != null && !data.isExpired) {
            return@withLock Result.success(Unit)
        }

        // The token storage lock is thread-bound, so the update runs on one dedicated thread.
        val executorService = Executors.newSingleThreadExecutor()
        // use closes the dispatcher, which shuts down the executor, once the update returns or
        // throws.
        executorService.asCoroutineDispatcher().use { dispatcher ->
            withContext(dispatcher) {
                tokenStorage.lockTokenAccess {
                    updateToken()
                }
            }
        }
    }

    private suspend fun updateToken(): Result<Unit> {
        // A provider failure passes through unchanged; an exception from writing the token becomes
        // a failed Result instead of escaping.
        return firebaseTokenProvider.getFirebaseToken().mapCatching { token ->
            tokenStorage.setTokenData(
                TokenData(
                    token,
                    expiration = Instant.ofEpochSecond(6_000),
                ),
            )
        }
    }
}
