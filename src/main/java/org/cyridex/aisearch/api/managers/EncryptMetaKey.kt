package org.cyridex.aisearch.api.managers

import kotlinx.serialization.Serializable

/**
 * Private to this file, so nothing outside it can construct or serialize it.
 */
@Serializable
private class EncryptMetaKey(val expTime: Long)
