/*
 * Keeps one API token in private shared preferences, with the token encrypted through the supplied
 * cryptography and its expiration stored as a plain epoch-millisecond string. Each write or
 * removal is announced on a shared flow. Reads take a thread-owned reentrant lock, which callers
 * can also hold across a longer suspend action through lockTokenAccess.
 */
package org.cyridex.aisearch.api.utils

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.cyridex.aisearch.api.model.TokenData
import org.cyridex.aisearch.api.utils.extensions.getDecryptedString
import org.cyridex.aisearch.api.utils.extensions.putEncryptedString
import org.cyridex.aisearch.api.utils.extensions.removeWithCryptographyData
import org.cyridex.aisearch.api.utils.extensions.safeSharedPreferences
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.time.Instant
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import kotlin.concurrent.withLock

internal class TokenStorageImpl(
    context: Context,
    private val cryptography: ICryptography,
) : ITokenStorage {

    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the value,
     * and a later subscriber sees only later writes.
     */
    private val _tokenUpdates = MutableSharedFlow<String?>()

    override val tokenUpdates: SharedFlow<String?> = _tokenUpdates.asSharedFlow()

    private val preferences by context.safeSharedPreferences(
        TOKEN_PREFERENCES_NAME,
        Context.MODE_PRIVATE,
    )

    private val tokenAccessLock = ReentrantLock()

    /**
     * The lock belongs to the thread that took it, so the action must resume on that thread or the
     * unlock fails; because the lock is reentrant, getTokenData called inside the action does not
     * block.
     */
    override suspend fun <R> lockTokenAccess(lockAction: suspend () -> R): R {
        tokenAccessLock.lock()
        try {
            return lockAction()
        } finally {
            tokenAccessLock.unlock()
        }
    }

    override suspend fun getTokenData(): TokenData? {
        tokenAccessLock.withLock {
            // When the delegate gives null, reads return null and the writers below return without
            // emitting.
            val preferences = preferences ?: return null

            val token = preferences.getDecryptedString(
                cryptography = cryptography,
                key = KEY_TOKEN,
            ) ?: return null
            // Stored as decimal milliseconds, so "5000" reads back as five seconds after the
            // epoch; a missing entry, like a missing token above, yields null.
            val expire = preferences.getString(KEY_EXPIRATION, null)?.let {
                Instant.ofEpochMilli(it.toLong())
            } ?: return null

            return TokenData(
                token = token,
                expiration = expire,
            )
        }
    }

    override suspend fun removeTokenData() {
        val preferences = preferences ?: return
        preferences.edit {
            removeWithCryptographyData(
                cryptography = cryptography,
                key = KEY_TOKEN,
            ).remove(KEY_EXPIRATION)
        }
        _tokenUpdates.emit(null)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
    )
    override suspend fun setTokenData(tokenData: TokenData) {
        val preferences = preferences ?: return
        // Both values go in one edit; if encryption throws, nothing is written and nothing is
        // emitted.
        preferences.edit {
            putEncryptedString(
                cryptography = cryptography,
                key = KEY_TOKEN,
                value = tokenData.token,
            ).putString(KEY_EXPIRATION, tokenData.expiration.toEpochMilli().toString())
        }
        _tokenUpdates.emit(tokenData.token)
    }

    companion object {
        private const val TOKEN_PREFERENCES_NAME = "token_preferences"

        private const val KEY_TOKEN = "api_token"
        private const val KEY_EXPIRATION = "api_token_expire"
    }
}
