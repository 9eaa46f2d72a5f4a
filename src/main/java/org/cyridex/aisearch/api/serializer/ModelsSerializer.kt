/*
 * Wraps the generated ModelNameResponse serializer so that encoding passes through unchanged, and
 * any Exception while decoding yields a fixed default instead of propagating.
 */
package org.cyridex.aisearch.api.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import L5.b_2
import org.cyridex.aisearch.api.response.ModelNameResponse

internal class ModelsSerializer : KSerializer<ModelNameResponse> {

    override val descriptor: SerialDescriptor = b_2.m("ModelSerializer")

    override fun serialize(encoder: Encoder, value: ModelNameResponse) {
        ModelNameResponse.serializer().serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ModelNameResponse {
        return try {
            decoder.decodeSerializableValue(ModelNameResponse.serializer())
        } catch (e: Exception) {
            e.printStackTrace()
            // Apart from the printed trace, callers cannot tell this fallback from a genuine SONAR
            // value.
            ModelNameResponse.SONAR
        }
    }
}
