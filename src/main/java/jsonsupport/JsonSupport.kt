package jsonsupport

import jsoninternal.JsonInternals
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

/** kotlinx.serialization-json's internal Decoder.asJsonDecoder(). */
fun Decoder.asJsonDecoder(): JsonDecoder = JsonInternals.asJsonDecoder(this)

/** kotlinx.serialization-json's internal verify(encoder): the encoder must be a JsonEncoder. */
fun verify(encoder: Encoder) {
    JsonInternals.asJsonEncoder(encoder)
}
