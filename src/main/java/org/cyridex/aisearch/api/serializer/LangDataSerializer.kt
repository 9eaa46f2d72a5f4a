/*
 * Wraps the generated LangData serializer: encoding passes straight through, while decoding turns
 * any thrown Exception into a default value.
 */
package org.cyridex.aisearch.api.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import L5.b_2
import org.cyridex.aisearch.api.model.LangData

internal class LangDataSerializer : KSerializer<LangData> {

    override val descriptor: SerialDescriptor = b_2.m("LangDataSerializer")

    override fun serialize(encoder: Encoder, value: LangData) {
        LangData.serializer().serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): LangData {
        return try {
            decoder.decodeSerializableValue(LangData.serializer())
        } catch (e: Exception) {
            e.printStackTrace()
            // This is the fallback after logging, so an unrecognized language value leaves the
            // enclosing object decodable instead of failing it.
            LangData.EN
        }
    }
}
