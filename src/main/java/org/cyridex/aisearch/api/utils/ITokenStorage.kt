/*
 * Keeps token data behind suspending calls, publishes token changes on tokenUpdates, and offers
 * lockTokenAccess to run a block inside the storage's lock.
 */
package org.cyridex.aisearch.api.utils

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import kotlinx.coroutines.flow.SharedFlow
import org.cyridex.aisearch.api.model.TokenData

interface ITokenStorage {
    /**
     * Emits the new token, or null when it is removed.
     */
    val tokenUpdates: SharedFlow<String?>

    /**
     * Returns whatever lockAction returns.
     */
    suspend fun <R> lockTokenAccess(lockAction: suspend () -> R): R
    suspend fun getTokenData(): TokenData?

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * May throw the listed cipher exceptions, so callers that save a token must be ready for them.
     */
    suspend fun setTokenData(tokenData: TokenData)
    suspend fun removeTokenData()
}
