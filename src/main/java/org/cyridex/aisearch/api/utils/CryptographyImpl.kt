/*
 * Encrypts and decrypts strings with AES/CBC/PKCS7 under a key alias, returning the ciphertext and
 * IV as Base64 without line breaks. Keys come from the AndroidKeyStore, or from appKeys when that
 * provider is not registered. One lock guards a single shared Cipher, so the init and doFinal of
 * one call never interleave with another's. decrypt needs the IV that encrypt returned, together
 * with the same alias.
 */
package org.cyridex.aisearch.api.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import logging.LogHolder as AppDelegate
import log.LogHolder
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.SecureRandom
import java.security.Security
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.concurrent.withLock

/**
 * The initialization vector of the key is generated and unique for each call of the [encrypt] function
 */
internal class CryptographyImpl(context: Context) : ICryptography {
    /** Where the AndroidKeyStore provider is missing (e.g. off the device), the keys are the app's own. */
    private val appKeys = if (Security.getProvider(ANDROID_KEY_STORE) == null) AppKeyStore(context) else null
    private val cipher by lazy  { createCipher() }
    private val keyStore by lazy { createKeyStore() }
    private val keyGenerator by lazy { createKeyGenerator() }
    /**
     * NONE suffices here because it is read only from generateIvBytes, which runs inside encrypt's
     * lock.
     */
    private val secureRandom by lazy(LazyThreadSafetyMode.NONE) { createSecureRandom() }
    /**
     * The lock is reentrant, so removeKey can take it again when generateSecretKey calls it inside
     * encrypt.
     */
    private val lock = ReentrantLock()

    override fun encrypt(keyAlias: String, data: String): ICryptography.EncryptedData {
        lock.withLock {
            // A new random IV on each call makes repeated plaintexts encrypt to different output.
            val initializationVector = generateIvBytes()
            val secretKey = generateSecretKey(keyAlias)
            val ivParameterSpec = IvParameterSpec(initializationVector)

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)

            val initialData = data.toByteArray()

            val encryptedDataBytes = cipher.doFinal(initialData)

            return ICryptography.EncryptedData(
                data = encryptedDataBytes.toBase64String(),
                iv = initializationVector.toBase64String()
            )
        }
    }

    /**
     * Returns null when the alias has no key, or when doFinal hits bad padding, which is how a
     * wrong key or IV usually shows.
     */
    override fun decrypt(keyAlias: String, encryptedData: String, iv: String): String? {
        lock.withLock {
            val secretKey = getSecretKey(keyAlias)
                ?: return null

            val ivByte = iv.toBase64Bytes()

            val ivParameterSpec =  IvParameterSpec(ivByte)

            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

            return runCryptoSafeOperation {
                val dataByte = encryptedData.toBase64Bytes()

                val decryptedDataBytes = cipher.doFinal(dataByte)

                String(decryptedDataBytes)
            }
        }
    }

    private fun generateIvBytes(): ByteArray {
        // 16 bytes is the AES block size, which is the IV length CBC requires.
        return ByteArray(IV_BYTES_SIZE).also {
            secureRandom.nextBytes(it)
        }
    }

    private fun generateSecretKey(keyAlias: String): SecretKey {
        appKeys?.let { return it.generateKey(keyAlias) }
        // The old key under the alias is deleted first, so anything encrypted with it can no
        // longer be decrypted.
        removeKey(keyAlias)

        // Randomized encryption is turned off because encrypt supplies its own IV; otherwise the
        // keystore rejects a caller-provided IV when encrypting.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(false)
                .build()
        )

        return keyGenerator.generateKey()
    }

    private fun getSecretKey(keyAlias: String): SecretKey? {
        appKeys?.let { return it.getKey(keyAlias) }
        val entry = try {
            keyStore.getEntry(keyAlias, null)
        } catch (e: KeyStoreException) {
            return null
        }

        // A missing alias gives a null entry, and an entry that is not a secret key fails the safe
        // cast; either way the result is null.
        val keyEntry = entry as? KeyStore.SecretKeyEntry

        return keyEntry?.secretKey
    }

    override fun removeKey(keyAlias: String) {
        lock.withLock {
            // When appKeys is set, the lazy AndroidKeyStore objects are never created, since that
            // provider is absent.
            appKeys?.let { return it.removeKey(keyAlias) }
            if (keyStore.containsAlias(keyAlias)) {
                keyStore.deleteEntry(keyAlias)
            }
        }
    }

    /**
     * Only KeyStoreException and BadPaddingException become null, after LogHolder.capture and
     * AppDelegate.closeAll(). Other exceptions, such as Base64 decoding errors, reach the caller.
     */
    private inline fun <T> runCryptoSafeOperation(operation: () -> T): T? {
        return try {
            operation()
        } catch (e: KeyStoreException) {
            LogHolder.capture(e)
            AppDelegate.closeAll()

            null
        } catch (e: BadPaddingException) {
            LogHolder.capture(e)
            AppDelegate.closeAll()

            null
        }
    }

    private fun String.toBase64Bytes(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

    private fun ByteArray.toBase64String(): String = Base64.encodeToString(this, Base64.NO_WRAP)

    companion object {
        private const val IV_BYTES_SIZE = 16

        private const val ALGORITHM_AES_TRANSFORMATION = "AES/CBC/PKCS7Padding"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"

        private fun createCipher(): Cipher {
            return Cipher.getInstance(ALGORITHM_AES_TRANSFORMATION)
        }

        private fun createKeyStore(): KeyStore {
            return KeyStore.getInstance(ANDROID_KEY_STORE).also {
                // A KeyStore must be loaded before use; the AndroidKeyStore needs no stream or
                // password, so null is passed.
                it.load(null)
            }
        }

        private fun createKeyGenerator(): KeyGenerator {
            return KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                ANDROID_KEY_STORE,
            )
        }

        private fun createSecureRandom(): SecureRandom {
            return SecureRandom()
        }
    }
}
