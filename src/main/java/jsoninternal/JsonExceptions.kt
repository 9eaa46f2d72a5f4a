package jsoninternal

import kotlinx.serialization.SerializationException

/** kotlinx.serialization-json's internal JsonDecodingException(message) (the exception class). */
fun JsonDecodingException(message: String): SerializationException = JsonInternals.decodingException(message)

/** kotlinx.serialization-json's internal JsonDecodingException(offset, message, input). */
fun decodingException(offset: Int, message: String, input: CharSequence): SerializationException =
    JsonInternals.decodingException(offset, message, input)
