/*
 * Writes and reads Date values as text in one fixed pattern with milliseconds and a quoted Z
 * suffix.
 */
package org.cyridex.aisearch.api.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import L5.b_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class ServerDateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor = b_2.m("ServerDate")

    /**
     * Because that Z is quoted literal text, setting UTC here is what makes written and parsed
     * times UTC.
     */
    private val dateFormat = SimpleDateFormat(SERVER_FORMAT, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(dateFormat.format(value))
    }

    override fun deserialize(decoder: Decoder): Date {
        return try {
            dateFormat.parse(decoder.decodeString())!!
        } catch (e: Exception) {
            // Any parse failure yields the current time, not an error.
            Date()
        }
    }

    companion object {
        private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
