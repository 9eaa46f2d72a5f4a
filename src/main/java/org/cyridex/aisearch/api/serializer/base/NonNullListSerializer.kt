/*
 * Decodes a list through an element serializer that may yield null and returns it without nulls;
 * encoding and the descriptor come straight from the wrapped ListSerializer.
 */
package org.cyridex.aisearch.api.serializer.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal open class NonNullListSerializer<T>(serializer: KSerializer<T?>) : KSerializer<List<T>> {

    private val delegateSerializer: KSerializer<List<T?>> = ListSerializer(serializer)

    override val descriptor: SerialDescriptor
        get() = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: List<T>) {
        encoder.encodeSerializableValue(delegateSerializer, value)
    }

    // Null elements are dropped from the decoded list
    override fun deserialize(decoder: Decoder): List<T> {
        // For example, a decoded [a, null, b] becomes [a, b], so the returned list can be shorter
        // than the input.
        return decoder.decodeSerializableValue(delegateSerializer).filterNotNull()
    }
}
