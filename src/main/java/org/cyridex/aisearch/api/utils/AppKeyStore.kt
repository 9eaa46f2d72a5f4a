package org.cyridex.aisearch.api.utils

import android.content.Context
import android.util.Base64
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * AES keys kept by the app itself, in its private preferences, by alias. CryptographyImpl uses it
 * only where the AndroidKeyStore provider is missing.
 */
internal class AppKeyStore(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** A new 256-bit key for keyAlias, replacing the one stored before. */
    fun generateKey(keyAlias: String): SecretKey {
        val key = KeyGenerator.getInstance(ALGORITHM_AES).apply { init(KEY_BITS) }.generateKey()
        preferences.edit().putString(keyAlias, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return key
    }

    fun getKey(keyAlias: String): SecretKey? =
        preferences.getString(keyAlias, null)?.let { SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), ALGORITHM_AES) }

    fun removeKey(keyAlias: String) {
        preferences.edit().remove(keyAlias).commit()
    }

    private companion object {
        const val PREFERENCES_NAME = "app_key_store"
        const val ALGORITHM_AES = "AES"
        const val KEY_BITS = 256
    }
}
