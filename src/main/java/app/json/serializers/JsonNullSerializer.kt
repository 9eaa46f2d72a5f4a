/*
 * Reads and writes the JSON null value. Both directions first pass the decoder or encoder through
 * the JSON helpers, then decoding checks the not-null mark to accept only a null token.
 */
package app.json.serializers

import jsoninternal.JsonDecodingException
import jsonsupport.asJsonDecoder
import jsonsupport.verify
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonNullSerializer : KSerializer<JsonNull> {

    /**
     * ENUM kind with no elements, under the JsonNull serial name.
     */
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        serialName = "kotlinx.serialization.json.JsonNull",
        kind = SerialKind.ENUM,
    )

    override fun deserialize(decoder: Decoder): JsonNull {
        decoder.asJsonDecoder()
        // A true mark means the next value is present and not null, so any such value fails with
        // the exception.
        return if (decoder.decodeNotNullMark()) {
            throw JsonDecodingException("Expected 'null' literal")
        } else {
            JsonNull
        }
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        verify(encoder)
        // Writing always emits null, since JsonNull carries no content.
        encoder.encodeNull()
    }
}
