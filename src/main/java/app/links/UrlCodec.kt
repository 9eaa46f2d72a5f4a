@file:JvmName("UrlCodec")

package app.links

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * mapOf keeps insertion order: encode runs top to bottom with "%" first, decode bottom to top with "%" last.
 */
private val replacements =
    mapOf(
        "%" to "%25",
        " " to "%20",
        "!" to "%21",
        "\"" to "%22",
        "#" to "%23",
        "$" to "%24",
        "&" to "%26",
        "'" to "%27",
        "(" to "%28",
        ")" to "%29",
        "*" to "%2A",
        "+" to "%2B",
        "," to "%2C",
        "/" to "%2F",
        ":" to "%3A",
        ";" to "%3B",
        "=" to "%3D",
        "?" to "%3F",
        "@" to "%40",
        "[" to "%5B",
        "]" to "%5D",
    )

// Reserved characters are replaced by their escapes before the whole text is URL-encoded.
fun String.encode(): String {
    var preEncodedText = this
    replacements.forEach { preEncodedText = preEncodedText.replace(it.key, it.value) }
    return URLEncoder.encode(preEncodedText, StandardCharsets.UTF_8.toString())
}

/**
 * URLDecoder also throws IllegalArgumentException on a malformed "%" sequence.
 */
@Throws(UnsupportedEncodingException::class)
fun String.decode(): String {
    // URL-decoding comes first; then each escape is mapped back to its character, in reverse map order.
    var textWithChars = URLDecoder.decode(this, StandardCharsets.UTF_8.toString())
    replacements.entries.reversed().forEach { textWithChars = textWithChars.replace(it.value, it.key) }
    return textWithChars
}
