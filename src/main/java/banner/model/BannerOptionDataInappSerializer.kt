/*
 * Reads and writes BannerOptionDataInapp as a one-element structure whose only element, price,
 * sits at index 0. deserialize loops until the decoder reports DECODE_DONE and keeps the last
 * price it read. It then fails if the price key never appeared, while a present key with a null
 * value passes. serialize writes that single element between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package banner.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BannerOptionDataInappSerializer : GeneratedSerializer<BannerOptionDataInapp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.cyridex.universal.lib_banners.model.banner.BannerOptionData.Inapp", this, 1).apply {
            addElement("price", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): BannerOptionDataInapp {
        val composite = decoder.beginStructure(descriptor)

        var seenMask = 0
        var readNext = true

        var price: String? = null

        while (readNext) {
            when (val indexOrDone = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    readNext = false
                0 -> {
                    price = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), price)
                    // With only one element, assigning 1 directly has the same effect as or-ing in
                    // bit 0.
                    seenMask = 1
                }

                else ->
                    throw UnknownFieldException(indexOrDone)
            }
        }
        composite.endStructure(descriptor)

        // The price field is required
        if (1 != (seenMask and 1)) {
            // Example: an empty object leaves seenMask at 0, and 0 and 1 is 0, so decoding throws
            // and reports price as missing.
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        return BannerOptionDataInapp(price)
    }

    override fun serialize(encoder: Encoder, value: BannerOptionDataInapp) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.price)
        composite.endStructure(descriptor)
    }
}
