/*
 * Reads and writes HtmlBannerDto as a four-element structure keyed sn_event_name, url, ratio and
 * user_subscription_type. deserialize reads the first three with primitive string and double
 * decoders, so they never come back null. Only user_subscription_type goes through a nullable
 * serializer. After the loop, a mask check demands all four keys before the object is built.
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
object HtmlBannerDtoSerializer : GeneratedSerializer<HtmlBannerDto> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("org.cyridex.universal.lib_banners.model.banner.HtmlBannerDto", this, 4).apply {
			addElement("sn_event_name", false)
			addElement("url", false)
			addElement("ratio", false)
			addElement("user_subscription_type", false)
		}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			String.serializer(),
			String.serializer(),
			Double.serializer(),
			String.serializer().nullable
		)

	override fun deserialize(decoder: Decoder): HtmlBannerDto {
		val composite = decoder.beginStructure(descriptor)
		
		var seenMask = 0
		var readNext = true
		
		// These locals are nullable or zeroed only so they can hold a value until the loop assigns
		// one, and the mask check below decides whether they were set.
		var snEventName: String? = null
		var url: String? = null
		var ratio: Double = 0.0
		var userSubscriptionType: String? = null
		
		while (readNext) {
			when (val indexOrDone = composite.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE ->
					readNext = false
				0 -> {
					snEventName = composite.decodeStringElement(descriptor, 0)
					seenMask = seenMask.or(1)
				}
				1 -> {
					url = composite.decodeStringElement(descriptor, 1)
					seenMask = seenMask.or(2)
				}
				2 -> {
					ratio = composite.decodeDoubleElement(descriptor, 2)
					seenMask = seenMask.or(4)
				}
				3 -> {
					// This is the only element read through a nullable serializer.
					userSubscriptionType = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), userSubscriptionType)
					seenMask = seenMask.or(8)
				}
				
				else ->
					throw UnknownFieldException(indexOrDone)
			}
		}
		composite.endStructure(descriptor)
		
		// All four fields are required
		if (15 != (seenMask and 0xf)) {
			// Example: with ratio absent, seenMask is 11, and 11 and 15 is 11, so this throws
			// instead of building an object with ratio left at 0.0.
			throwMissingFieldException(seenMask, 15, descriptor)
		}
		// Reaching this line means bit values 1 and 2 are set, so decodeStringElement assigned
		// both strings and neither !! can throw.
		return HtmlBannerDto(snEventName!!, url!!, ratio, userSubscriptionType)
	}
	
	override fun serialize(encoder: Encoder, value: HtmlBannerDto) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.snEventName)
		composite.encodeStringElement(descriptor, 1, value.url)
		composite.encodeDoubleElement(descriptor, 2, value.ratio)
		composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.userSubscriptionType)
		composite.endStructure(descriptor)
	}
}
