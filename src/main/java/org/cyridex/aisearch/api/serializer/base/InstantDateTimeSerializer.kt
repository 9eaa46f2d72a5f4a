/*
 * Stores kotlinx Instant values as ISO-8601 strings, writing with toString and reading with
 * Instant.parse so the two round-trip.
 */
package org.cyridex.aisearch.api.serializer.base

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import L5.b_2

internal class InstantDateTimeSerializer : KSerializer<Instant> {
    override val descriptor = b_2.m("InstantDateTimeSerializer")

    override fun deserialize(decoder: Decoder): Instant {
        // Malformed text throws here, and nothing in this class catches it.
        return Instant.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }
}
