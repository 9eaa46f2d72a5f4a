/*
 * Converts JsonLiteral values to and from the encoder's format. Reading needs a JSON decoder and
 * accepts only a literal element; writing emits a quoted literal as a string and tries number and
 * boolean forms for an unquoted one, falling back to a string.
 */
package app.json.serializers

import jsoninternal.decodingException
import jsonsupport.asJsonDecoder
import jsonsupport.verify
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonLiteralSerializer : KSerializer<JsonLiteral> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "kotlinx.serialization.json.JsonLiteral",
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val jsonDecoder = decoder.asJsonDecoder()
        // Objects, arrays and any other non-literal element are rejected, and the element's text
        // goes into the exception.
        return when (val element = jsonDecoder.decodeJsonElement()) {
            is JsonLiteral -> element
            else -> throw decodingException(
                -1,
                "Unexpected JSON element, expected JsonLiteral, had ${element::class}",
                element.toString(),
            )
        }
    }

    // Unquoted literals are written as the first primitive type their content parses as
    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        verify(encoder)
        val content = value.content

        if (value.isString) {
            return encoder.encodeString(content)
        }

        // Long is tried before ULong, so "18446744073709551615" fails here and succeeds below,
        // where it is written as an inline ULong whose bits toLong reinterprets as -1.
        val l = content.toLongOrNull()
        if (l != null) {
            return encoder.encodeLong(l)
        }

        val u = content.toULongOrNull()
        if (u != null) {
            return encoder.encodeInline(ULong.serializer().descriptor).encodeLong(u.toLong())
        }

        // Integers never reach this step, so "10" stays a Long while "1.5" or "1e3" become
        // doubles.
        val d = content.toDoubleOrNull()
        if (d != null) {
            return encoder.encodeDouble(d)
        }

        // Only the exact lowercase words match; "True" drops through to the string case.
        val b = when (content) {
            "true" -> true
            "false" -> false
            else -> null
        }
        if (b != null) {
            return encoder.encodeBoolean(b)
        }

        return encoder.encodeString(content)
    }
}
