/*
 * Converts FtpConfigResponse to and from a two-element structure whose keys are "banners" and
 * "rate_reviews". Each element is a map from string keys to a nested response. The descriptor and
 * both directions take their element serializers from FtpConfigResponse.serializers, so indices 0
 * and 1 mean the same field everywhere. Decoding loops over whatever element indices the decoder
 * reports and records each one in a bit mask. Only after endStructure does it check that both were
 * seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package banners

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FtpConfigResponseSerializer : GeneratedSerializer<FtpConfigResponse> {
    /**
     * Element order fixes the indices: 0 is banners and 1 is rate_reviews. Reading .value here
     * builds both lazy map serializers when this object initializes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.cyridex.universal.lib_banners.data.datasources.remote.api.model.FtpConfigResponse") {
        element("banners", FtpConfigResponse.serializers[0].value.descriptor)
        element("rate_reviews", FtpConfigResponse.serializers[1].value.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FtpConfigResponse.serializers[0].value, FtpConfigResponse.serializers[1].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FtpConfigResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        val serializers = FtpConfigResponse.serializers
        // Bit 0 marks banners as read and bit 1 marks rate_reviews. A payload with only banners
        // leaves 0b01 and fails the check below.
        var bitField0 = 0
        var local0: Map<String, HtmlBannersResponse>? = null
        var local1: Map<String, RateReviewResponse>? = null
        var readingFields = true
        while (readingFields)
        {
            // -1 means the decoder has no more elements. Any other index outside 0..1 raises
            // UnknownFieldException.
            val index = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingFields = false
                0 ->
                {
                    // The cast recovers the map type from the star-typed serializer array. The
                    // current local is passed in as the previous value.
                    local0 = decoder.decodeSerializableElement( descriptor, 0,
                        serializers[0].value, local0) as Map<String, HtmlBannersResponse>?
                    bitField0 = (bitField0 or 0b01)
                }
                1 ->
                {
                    local1 = decoder.decodeSerializableElement( descriptor, 1,
                        serializers[1].value, local1) as Map<String, RateReviewResponse>?
                    bitField0 = (bitField0 or 0b10)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // every field is required
        if ((bitField0 and 0b11) != 0b11)
        {
            throwMissingFieldException(bitField0, 0b11, descriptor)
        }
        // Both non-null assertions hold here because each bit is set only after its local was
        // assigned.
        return FtpConfigResponse(local0!!, local1!!,)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FtpConfigResponse) {
        val serial = descriptor
        val compositeOutput = encoder.beginStructure(serial)
        val serializers = FtpConfigResponse.serializers
        // The casts restore the element type lost by the KSerializer<*> array. Elements are
        // written in descriptor index order.
        compositeOutput.encodeSerializableElement(serial, 0, serializers[0].value as KSerializer<Map<String, HtmlBannersResponse>>, value.banners)
        compositeOutput.encodeSerializableElement(serial, 1, serializers[1].value as KSerializer<Map<String, RateReviewResponse>>, value.rateReviews)
        compositeOutput.endStructure(serial)
    }
}
