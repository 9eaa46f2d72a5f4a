/*
 * Makes any serializer nullable and tolerant: a decoding failure becomes null after a printed
 * stack trace, instead of propagating to the enclosing object.
 */
package org.cyridex.aisearch.api.serializer.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal open class SafeSerializer<T>(private val serializer: KSerializer<T>) : KSerializer<T?> {

    override val descriptor: SerialDescriptor = serializer.descriptor

    /**
     * A null value is written as an explicit null.
     */
    override fun serialize(encoder: Encoder, value: T?) {
        value?.let {
            encoder.encodeSerializableValue(
                serializer = serializer,
                value = value
            )
        } ?: encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): T? {
        return try {
            // Only Exception is caught, so Errors still propagate; when this is the element
            // serializer of a NonNullListSerializer, an element that fails here becomes null and
            // is then dropped from its list.
            decoder.decodeSerializableValue(serializer)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
