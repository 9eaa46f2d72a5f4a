/*
 * Converts HtmlBannersSpecificResponse to and from two list elements: "countries" holds strings
 * and "options" holds HtmlBannerOptionResponse values. Both list serializers are read from
 * HtmlBannersSpecificResponse.serializers. So the descriptor, childSerializers and both directions
 * share index 0 for countries and 1 for options. Deserialize reads elements in whatever order the
 * decoder reports and marks each in a two-bit mask. After endStructure it rejects input that lacks
 * either key.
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
object HtmlBannersSpecificResponseSerializer : GeneratedSerializer<HtmlBannersSpecificResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.cyridex.universal.lib_banners.data.datasources.remote.api.model.HtmlBannersSpecificResponse") {
        // These element names are the serial keys. Building the descriptor forces both lazy list
        // serializers.
        element("countries", HtmlBannersSpecificResponse.serializers[0].value.descriptor)
        element("options", HtmlBannersSpecificResponse.serializers[1].value.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(HtmlBannersSpecificResponse.serializers[0].value, HtmlBannersSpecificResponse.serializers[1].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HtmlBannersSpecificResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        val serializers = HtmlBannersSpecificResponse.serializers
        // Bit 0 records countries and bit 1 records options. An empty list sets its bit like any
        // other.
        var bitField0 = 0
        var local0: List<String>? = null
        var local1: List<HtmlBannerOptionResponse>? = null
        var readingFields = true
        while (readingFields)
        {
            val index = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingFields = false
                0 ->
                {
                    // The cast recovers List<String> from the star-typed array.
                    local0 = decoder.decodeSerializableElement(descriptor, 0, serializers[0].value,
                        local0) as List<String>?
                    bitField0 = (bitField0 or 0b01)
                }
                1 ->
                {
                    local1 = decoder.decodeSerializableElement(descriptor, 1, serializers[1].value,
                        local1) as List<HtmlBannerOptionResponse>?
                    bitField0 = (bitField0 or 0b10)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the required-field check, so the decoder finishes the structure
        // even when a field then proves missing.
        decoder.endStructure(descriptor)
        // every field is required
        if ((bitField0 and 0b11) != 0b11)
        {
            // A payload with only countries gives 0b01 against 0b11, so options is reported
            // missing.
            throwMissingFieldException(bitField0, 0b11, descriptor)
        }
        // Both assertions hold because each bit is set only after its list was assigned.
        return HtmlBannersSpecificResponse(
            local0!!, local1!!,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: HtmlBannersSpecificResponse) {
        val serial = descriptor
        val compositeOutput = encoder.beginStructure(serial)
        val serializers = HtmlBannersSpecificResponse.serializers
        // Countries is written before options, matching descriptor index order.
        compositeOutput.encodeSerializableElement(serial, 0, serializers[0].value as KSerializer<List<String>>, value.countries)
        compositeOutput.encodeSerializableElement(serial, 1, serializers[1].value as KSerializer<List<HtmlBannerOptionResponse>>, value.options)
        compositeOutput.endStructure(serial)
    }
}
