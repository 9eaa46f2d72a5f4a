/*
 * Reads and writes BannerInjectData as a two-element structure, with bannerId at index 0 and
 * inapps at index 1. deserialize loops over the indices the decoder reports, stores each value and
 * sets a bit in seenMask, then rejects input where either key never appeared. Both keys must be
 * present, but either may carry null. The map serializer comes from
 * BannerInjectData.lazySerializers[1], so childSerializers, deserialize and serialize all share
 * that one instance.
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
object BannerInjectDataSerializer : GeneratedSerializer<BannerInjectData> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("org.cyridex.universal.lib_banners.model.banner.BannerInjectData", this, 2).apply {
			// Registration order fixes the indices used by every when branch and encode call
			// below, and false marks neither element as optional.
			addElement("bannerId", false)
			addElement("inapps", false)
		}

	@Suppress("UNCHECKED_CAST")
	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			String.serializer().nullable,
			(BannerInjectData.lazySerializers[1]!!.value as KSerializer<Map<String, BannerOptionData?>>).nullable
		)

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): BannerInjectData {
		val composite = decoder.beginStructure(descriptor)
		
		// Bit value 1 records bannerId and bit value 2 records inapps, so a complete read leaves
		// 3.
		var seenMask = 0
		var readNext = true
		
		var bannerId: String? = null
		var inapps: Map<String, BannerOptionData?>? = null
		
		while (readNext) {
			when (val indexOrDone = composite.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE ->
					readNext = false
				0 -> {
					bannerId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), bannerId)
					seenMask = seenMask.or(1)
				}
				1 -> {
					inapps = composite.decodeNullableSerializableElement(
						descriptor, 1,
						BannerInjectData.lazySerializers[1]!!.value as KSerializer<Map<String, BannerOptionData?>>,
						inapps
					)
					seenMask = seenMask.or(2)
				}
				
				else ->
					throw UnknownFieldException(indexOrDone)
			}
		}
		composite.endStructure(descriptor)
		
		// Both fields are required
		if (3 != (seenMask and 3)) {
			// Example: input carrying only bannerId leaves seenMask at 1, and 1 and 3 is 1, not 3,
			// so this throws and reports inapps as missing.
			throwMissingFieldException(seenMask, 3, descriptor)
		}
		return BannerInjectData(bannerId, inapps)
	}
	
	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: BannerInjectData) {
		// Writes both elements in index order, handing null values to the encoder rather than
		// skipping them here.
		val composite = encoder.beginStructure(descriptor)
		composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.bannerId)
		composite.encodeNullableSerializableElement(
			descriptor, 1,
			BannerInjectData.lazySerializers[1]!!.value as KSerializer<Map<String, BannerOptionData?>>,
			value.inapps
		)
		composite.endStructure(descriptor)
	}
}
