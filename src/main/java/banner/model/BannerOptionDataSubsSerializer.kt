/*
 * Reads and writes BannerOptionDataSubs as an eight-element structure, mapping snake_case keys
 * such as duration_type and trial_available to indices 0 through 7. deserialize loops over the
 * indices the decoder reports, decodes each into a local and sets that index's bit in seenMask. It
 * then requires every key to have appeared before it builds the object. Any key may carry null,
 * and only a missing key fails. serialize writes the same eight elements in index order with the
 * same element serializers.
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
object BannerOptionDataSubsSerializer : GeneratedSerializer<BannerOptionDataSubs> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.cyridex.universal.lib_banners.model.banner.BannerOptionData.Subs", this, 8).apply {
            // Registration order assigns the indices: duration is 0 and trial_duration_type is 7.
            // Every when branch, childSerializers entry and encode call below uses those numbers,
            // so reordering here means changing all of them.
            addElement("duration", false)
            addElement("duration_type", false)
            addElement("price", false)
            addElement("rated_price", false)
            addElement("duration_rate", false)
            addElement("trial_available", false)
            addElement("trial_duration", false)
            addElement("trial_duration_type", false)
        }

    /**
     * Entries line up with the descriptor indices, and each is the nullable form of the serializer
     * that deserialize and serialize use for that index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Float.serializer().nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): BannerOptionDataSubs {
        val composite = decoder.beginStructure(descriptor)

        // Index i sets bit value 2 to the power i, so index 0 gives 1 and index 7 gives 128, and
        // all eight together give 255.
        var seenMask = 0
        var readNext = true

        // Locals stay null when a key arrives with a null value, which the final mask check
        // accepts.
        var duration: Int? = null
        var durationType: String? = null
        var price: String? = null
        var ratedPrice: String? = null
        var durationRate: Float? = null
        var trialAvailable: Boolean? = null
        var trialDuration: Int? = null
        var trialDurationType: String? = null

        while (readNext) {
            when (val indexOrDone = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    readNext = false

                0 -> {
                    duration = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), duration)
                    seenMask = seenMask.or(1)
                }

                1 -> {
                    durationType = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), durationType)
                    seenMask = seenMask.or(2)
                }

                2 -> {
                    price = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), price)
                    seenMask = seenMask.or(4)
                }

                3 -> {
                    ratedPrice = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), ratedPrice)
                    seenMask = seenMask.or(8)
                }

                4 -> {
                    // durationRate is decoded as a Float, so a number such as 0.1 is held only at
                    // single precision.
                    durationRate = composite.decodeNullableSerializableElement(descriptor, 4, Float.serializer(), durationRate)
                    seenMask = seenMask.or(16)
                }

                5 -> {
                    trialAvailable = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), trialAvailable)
                    seenMask = seenMask.or(32)
                }

                6 -> {
                    trialDuration = composite.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), trialDuration)
                    seenMask = seenMask.or(64)
                }

                7 -> {
                    trialDurationType = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), trialDurationType)
                    seenMask = seenMask.or(128)
                }

                else ->
                    throw UnknownFieldException(indexOrDone)
            }
        }
        composite.endStructure(descriptor)

        // All eight fields are required
        if (255 != (seenMask and 0xff)) {
            // Example: an object missing only trial_duration_type leaves seenMask at 127, and 127
            // and 0xff is 127, not 255, so this throws and reports that field as missing.
            throwMissingFieldException(seenMask, 255, descriptor)
        }
        // Arguments follow the constructor's declared order, which matches the descriptor index
        // order.
        return BannerOptionDataSubs(
            duration, durationType, price, ratedPrice, durationRate, trialAvailable, trialDuration, trialDurationType
        )
    }

    override fun serialize(encoder: Encoder, value: BannerOptionDataSubs) {
        // Writes all eight elements in index order with the serializers deserialize reads them
        // with, handing nulls to the encoder rather than skipping them here.
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.duration)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.durationType)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.price)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.ratedPrice)
        composite.encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.durationRate)
        composite.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.trialAvailable)
        composite.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.trialDuration)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.trialDurationType)
        composite.endStructure(descriptor)
    }
}
