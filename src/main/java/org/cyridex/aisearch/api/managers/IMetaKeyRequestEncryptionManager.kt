/*
 * Declares how an encrypted header key is produced from a supplied string.
 */
package org.cyridex.aisearch.api.managers

interface IMetaKeyRequestEncryptionManager {
    suspend fun getEncryptedHeaderKey(head: String): String
}
