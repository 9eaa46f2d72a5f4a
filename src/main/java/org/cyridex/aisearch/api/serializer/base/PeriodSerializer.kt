/*
 * Stores java.time.Period values as ISO-8601 period strings, written by toString and read back by
 * Period.parse.
 */
package org.cyridex.aisearch.api.serializer.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import L5.b_2
import java.time.Period

internal class PeriodSerializer : KSerializer<Period> {

    override val descriptor: SerialDescriptor = b_2.m("Period")

    override fun serialize(encoder: Encoder, value: Period) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Period {
        // For example, a period of one year and two days is "P1Y2D"; text that does not parse
        // throws.
        return Period.parse(decoder.decodeString())
    }
}
