/*
 * Stores encrypted strings in SharedPreferences as two entries, the ciphertext under the key and
 * its IV under the key plus a suffix, and reads them back through an ICryptography that gets the
 * same key name for encrypt, decrypt and key removal. It also gives a property delegate that opens
 * the preferences file lazily and caches it.
 */
package org.cyridex.aisearch.api.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import logging.LogHolder
import org.cyridex.aisearch.api.utils.ICryptography

private const val IV_SUFFIX = "_iv"

fun SharedPreferences.getDecryptedString(
    cryptography: ICryptography,
    key: String,
): String? {
    // Both entries must exist: a missing ciphertext or IV returns null without calling the
    // cryptography.
    val data = getString(key, null) ?: return null
    val iv = getString("$key$IV_SUFFIX", null) ?: return null
    // Any exception from decryption, such as a wrong key or bad padding, becomes null instead of
    // propagating.
    return runCatching { cryptography.decrypt(key, data, iv) }.getOrNull()
}

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
)
fun SharedPreferences.Editor.putEncryptedString(
    cryptography: ICryptography,
    key: String,
    value: String,
): SharedPreferences.Editor = apply {
    // Encryption runs before anything is written, so a thrown exception leaves this editor
    // untouched.
    val encryptedData = cryptography.encrypt(key, value)
    putString(key, encryptedData.data)
    putString("$key$IV_SUFFIX", encryptedData.iv)
}

fun SharedPreferences.Editor.removeWithCryptographyData(
    cryptography: ICryptography,
    key: String,
): SharedPreferences.Editor = apply {
    // The key held by the cryptography is dropped together with both stored entries.
    cryptography.removeKey(key)
    remove(key)
    remove("$key$IV_SUFFIX")
}

fun <T> Context.safeSharedPreferences(name: String, mode: Int): ReadOnlyProperty<T, SharedPreferences?> {
    return object : ReadOnlyProperty<T, SharedPreferences?> {
        private var sharedPreferences: SharedPreferences? = null
        override fun getValue(thisRef: T, property: KProperty<*>): SharedPreferences? {
            // The instance is cached only after a successful open, so a failed open is retried on
            // the next read.
            if (sharedPreferences == null) {
                try {
                    sharedPreferences = getSharedPreferences(name, mode)
                } catch (e: IllegalStateException) {
                    LogHolder.logger.error()
                    return null
                }
            }
            return sharedPreferences
        }
    }
}
