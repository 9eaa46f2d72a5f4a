/*
 * Converts HtmlBannerOptionResponse to and from three elements: url as a string, ratio as a double
 * and userSubscriptionType as a nullable string. The string and the double go through the
 * decoder's primitive element calls, and the nullable one goes through
 * decodeNullableSerializableElement. A three-bit mask records which elements appeared, and all
 * three must appear. So userSubscriptionType may be an explicit null but may not be absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package banners

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object HtmlBannerOptionResponseSerializer : GeneratedSerializer<HtmlBannerOptionResponse> {
    /**
     * Indices 0, 1 and 2 here are the ones deserialize switches on and serialize writes, in that
     * order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.cyridex.universal.lib_banners.data.datasources.remote.api.model.HtmlBannerOptionResponse") {
        element("url", String.serializer().descriptor)
        element("ratio", Double.serializer().descriptor)
        element("userSubscriptionType", String.serializer().nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Double.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): HtmlBannerOptionResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: String? = null
        // A Double cannot start as null, so 0.0 is a placeholder. The mask, not this value, shows
        // whether ratio arrived.
        var local1: Double = 0.toDouble()
        var local2: String? = null
        var readingFields = true
        while (readingFields)
        {
            val index = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingFields = false
                0 -> {
                    local0 = decoder.decodeStringElement(descriptor, 0)
                    bitField0 = (bitField0 or 0b01)
                }
                1 -> {
                    local1 = decoder.decodeDoubleElement(descriptor, 1)
                    bitField0 = (bitField0 or 0b10)
                }
                2 -> {
                    // A decoded null still sets bit 0b100, so a present null counts as supplied.
                    local2 = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitField0 = (bitField0 or 0b100)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // every field is required
        if ((bitField0 and 0b111) != 0b111)
        {
            // For a payload with only url and ratio, bitField0 is 0b011 against 0b111, so
            // userSubscriptionType is reported missing.
            throwMissingFieldException(bitField0, 0b111, descriptor)
        }
        // local0!! holds because bit 0 is set only after decodeStringElement assigned it.
        return HtmlBannerOptionResponse(
            local0!!, local1, local2,
        )
    }

    override fun serialize(encoder: Encoder, value: HtmlBannerOptionResponse) {
        val serial = descriptor
        val compositeOutput = encoder.beginStructure(serial)
        compositeOutput.encodeStringElement(serial, 0, value.url)
        compositeOutput.encodeDoubleElement(serial, 1, value.ratio)
        // Null is handed to the encoder through the nullable wrapper rather than skipped in this
        // method.
        compositeOutput.encodeNullableSerializableElement(serial, 2, String.serializer(), value.userSubscriptionType)
        compositeOutput.endStructure(serial)
    }
}
