/*
 * Converts HtmlBannersResponse to and from two list elements: "default" holds banner options and
 * "specific" holds country-bound option groups. The list serializers come lazily from
 * HtmlBannersResponse.serializers. The descriptor, childSerializers, deserialize and serialize all
 * share them, so indices 0 and 1 agree. Deserialize loops over the reported indices and sets a bit
 * for each field seen. It then closes the structure and requires both bits before building the
 * object.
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
object HtmlBannersResponseSerializer : GeneratedSerializer<HtmlBannersResponse> {
    /**
     * Index 0 is "default" and 1 is "specific". Building this descriptor forces both lazy list
     * serializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.cyridex.universal.lib_banners.data.datasources.remote.api.model.HtmlBannersResponse") {
        element("default", HtmlBannersResponse.serializers[0].value.descriptor)
        element("specific", HtmlBannersResponse.serializers[1].value.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(HtmlBannersResponse.serializers[0].value, HtmlBannersResponse.serializers[1].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HtmlBannersResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        val serializers = HtmlBannersResponse.serializers
        // Bit 0 marks default as read and bit 1 marks specific. An empty list still sets its bit,
        // so only an absent key fails.
        var bitField0 = 0
        var local0: List<HtmlBannerOptionResponse>? = null
        var local1: List<HtmlBannersSpecificResponse>? = null
        var readingFields = true
        while (readingFields)
        {
            val index = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readingFields = false
                0 -> {
                    // The cast restores the list type from the KSerializer<*> array. The current
                    // local is passed in as the previous value.
                    local0 = decoder.decodeSerializableElement(descriptor, 0, serializers[0].value, local0,
                    ) as List<HtmlBannerOptionResponse>?
                    bitField0 = (bitField0 or 0b01)
                }
                1 -> {
                    local1 = decoder.decodeSerializableElement(descriptor, 1, serializers[1].value, local1,
                    ) as List<HtmlBannersSpecificResponse>?
                    bitField0 = (bitField0 or 0b10)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // every field is required
        if ((bitField0 and 0b11) != 0b11)
        {
            // With only "specific" present the mask is 0b10, so default is reported missing.
            throwMissingFieldException(bitField0, 0b11, descriptor)
        }
        // Both assertions hold because each bit is set only after its list was assigned.
        return HtmlBannersResponse(local0!!, local1!!,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: HtmlBannersResponse) {
        val serial = descriptor
        val compositeOutput = encoder.beginStructure(serial)
        val serializers = HtmlBannersResponse.serializers
        // Fields are written in index order: default, then specific.
        compositeOutput.encodeSerializableElement(serial, 0, serializers[0].value as KSerializer<List<HtmlBannerOptionResponse>>, value.default)
        compositeOutput.encodeSerializableElement(serial, 1, serializers[1].value as KSerializer<List<HtmlBannersSpecificResponse>>, value.specific)
        compositeOutput.endStructure(serial)
    }
}
