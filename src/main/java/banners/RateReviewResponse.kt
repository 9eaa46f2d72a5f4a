/*
 * Converts RateReviewResponse to and from two elements: campaign_type as a required string and url
 * as a nullable string. Deserialize reads elements in the order reported and marks each in a
 * two-bit mask. After endStructure it requires both, so url may be an explicit null but its key
 * cannot be absent. Serialize writes the same two elements in index order.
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
object RateReviewResponseSerializer : GeneratedSerializer<RateReviewResponse> {
    /**
     * Index 0 is "campaign_type" and 1 is "url". The when branches below use these numbers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.cyridex.universal.lib_banners.data.datasources.remote.api.model.RateReviewResponse") {
        element("campaign_type", String.serializer().descriptor)
        element("url", String.serializer().nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): RateReviewResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Bit 0 records campaign_type and bit 1 records url.
        var bitField0 = 0
        var local0: String? = null
        var local1: String? = null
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
                    // A present null still sets bit 0b10, so it satisfies the check below.
                    local1 = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitField0 = (bitField0 or 0b10)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // every field is required
        if ((bitField0 and 0b11) != 0b11) {
            // For input holding only campaign_type the mask is 0b01, so url is reported missing.
            throwMissingFieldException(bitField0, 0b11, descriptor)
        }
        // local0!! holds because bit 0 is set only after decodeStringElement assigned it. local1
        // passes through and may be null.
        return RateReviewResponse(
            local0!!, local1,
        )
    }

    override fun serialize(encoder: Encoder, value: RateReviewResponse) {
        val serial = descriptor
        val compositeOutput = encoder.beginStructure(serial)
        compositeOutput.encodeStringElement(serial, 0, value.campaignType)
        // The nullable wrapper lets a null url reach the encoder.
        compositeOutput.encodeNullableSerializableElement(serial, 1, String.serializer(), value.url)
        compositeOutput.endStructure(serial)
    }
}
