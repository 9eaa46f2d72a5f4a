/*
 * Builds a short-lived encrypted value for a request header. It serializes an EncryptMetaKey whose
 * expiry lies one minute ahead to JSON, RSA-encrypts that with OAEP and SHA-256 under a public key
 * given as PEM text, and returns the ciphertext as Base64. The key is parsed again on every call,
 * and no state beyond the injected Json is kept.
 */
package org.cyridex.aisearch.api.managers

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MetaKeyRequestEncryptionManager(
    private val json: Json
) : IMetaKeyRequestEncryptionManager {

    /**
     * The head argument is the PEM public key, not header text. The expiry is wall-clock
     * milliseconds, so a current time of 1_000_000 gives an expTime of 1_060_000.
     */
    override suspend fun getEncryptedHeaderKey(
        head: String
    ): String = encryptStringWithPublicKey(
        input = json.encodeToString(
            EncryptMetaKey(
                expTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1L)
            )
        ),
        publicKeyPEM = head
    )

    private fun encryptStringWithPublicKey(
        input: String,
        publicKeyPEM: String
    ): String {
        val publicKey = convertPublicKeyPEMToPublicKey(publicKeyPEM)

        // RSA with OAEP and SHA-256 caps the plaintext at key bytes minus 66; for a 2048-bit key
        // that is 256 - 64 - 2 = 190 bytes, so the JSON must stay smaller or doFinal throws.
        val cipher = Cipher.getInstance(
            "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        ).apply {
            init(
                Cipher.ENCRYPT_MODE,
                publicKey
            )
        }

        // Encrypt the input string
        val encryptedBytes = cipher.doFinal(input.toByteArray())

        // Encode the encrypted bytes to a Base64 string for easier representation
        return Base64.getEncoder().encodeToString(encryptedBytes)
    }

    /**
     * Strips the PEM markers and all whitespace, then decodes the rest as an X.509
     * SubjectPublicKeyInfo. Bad Base64 throws IllegalArgumentException, and bytes that are not a
     * valid RSA key throw InvalidKeySpecException.
     */
    private fun convertPublicKeyPEMToPublicKey(
        publicKeyPEM: String
    ): PublicKey {
        // Remove the header and footer lines of the PEM string
        val publicKeyPEMBase64 = publicKeyPEM
            .replace(START_KEY_EXTRA, "")
            .replace(END_KEY_EXTRA, "")
            .replace("\\s+".toRegex(), "")

        // Decode the Base64 string to get the key bytes
        val keyBytes = Base64.getDecoder().decode(publicKeyPEMBase64)

        // Generate the public key
        val keyFactory = KeyFactory.getInstance("RSA")
        val keySpec = X509EncodedKeySpec(keyBytes)
        return keyFactory.generatePublic(keySpec)
    }

    private companion object {
        @Deprecated("")
        const val START_KEY_EXTRA = "-----BEGIN PUBLIC KEY-----"

        @Deprecated("")
        const val END_KEY_EXTRA = "-----END PUBLIC KEY-----"
    }
}
