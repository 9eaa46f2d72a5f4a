package org.cyridex.aisearch.api.managers

import kotlinx.serialization.Serializable

/**
 * Internal, so only this module can construct or serialize it.
 */
@Serializable
internal class EncryptMetaKey(val expTime: Long)
