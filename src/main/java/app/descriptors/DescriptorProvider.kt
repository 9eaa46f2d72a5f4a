/*
 * Picks the serial descriptor of one JSON element kind by a fixed index; every call reads the
 * shared serializers' descriptors afresh, while the literal descriptor comes from one lazily built
 * companion value.
 */
package app.descriptors

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The descriptors of the JSON element kinds, by [index] as ModuleLambdaDispatcher 10 pairs them:
 * 10 JsonPrimitive, 11 JsonNull, 12 JsonLiteral, 13 JsonObject, 14 JsonArray.
 */
class DescriptorProvider(@JvmField val index: Int) : () -> SerialDescriptor {
    /**
     * Any index outside 10..14 throws IllegalArgumentException; for example, 12 yields the shared
     * literal descriptor.
     */
    override fun invoke(): SerialDescriptor = when (index) {
        10 -> JsonPrimitive.serializer().descriptor
        11 -> JsonNull.serializer().descriptor
        12 -> JSON_LITERAL
        13 -> JsonObject.serializer().descriptor
        14 -> JsonArray.serializer().descriptor
        else -> throw IllegalArgumentException("DescriptorProvider $index")
    }

    private companion object {
        /**
         * Built on first access and then reused by every instance; it is a string-kind primitive
         * descriptor named after JsonLiteral.
         */
        val JSON_LITERAL: SerialDescriptor by lazy {
            PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        }
    }
}
