/*
 * Defines string encryption keyed by an alias: encrypt returns the ciphertext with its IV, and
 * decrypt needs the same alias, ciphertext and IV again.
 */
package org.cyridex.aisearch.api.utils

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface ICryptography {
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun encrypt(keyAlias: String, data: String): EncryptedData

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        IllegalBlockSizeException::class
    )
    /**
     * Takes data and iv in the string form EncryptedData returns; the result is nullable.
     */
    fun decrypt(keyAlias: String, encryptedData: String, iv: String): String?

    fun removeKey(keyAlias: String)

    /**
     * Both values must be stored together, since decrypt takes the iv separately.
     */
    data class EncryptedData(val data: String, val iv: String)
}
