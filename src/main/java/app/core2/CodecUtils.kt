package app.core2

import android.graphics.Typeface
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.scope.AppComponent
import java.util.ArrayDeque
import kotlin.text.Charsets
import L9.ByteString
import org.json.JSONObject

class CodecUtils : uc.d_2, AppComponent, s6.a_2, S6.o_2, j6.c_2, s3.g_2, x2.a_2 {
    companion object {
        @JvmField var instance: CodecUtils? = null
        var sharedInstance: CodecUtils? = null
        fun createTypeface(familyName: String?, weight: W0.t_2, style: Int): Typeface {
            // Typeface.DEFAULT is returned only for style 0, weight W0.t_2.i and a null or empty
            // family name.
            if (style == 0 && weight == W0.t_2.i && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val baseFamily = if (familyName != null) Typeface.create(familyName, Typeface.NORMAL) else Typeface.DEFAULT
            // Only style 1 requests italic; any other non-zero style is treated as upright.
            return Typeface.create(baseFamily, weight.a, style == 1)
        }

        /**
         * Accepts both the standard and the URL-safe alphabet, and skips whitespace anywhere.
         * Returns null for any other character.
         */
        fun decodeBase64(base64: String): ByteString? {
            val table = L9.a_2.a
            // Skip trailing padding/wrap chars.
            var limit = base64.length
            while (limit > 0) {
                val c = base64[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\u0009') {
                    break
                }
                limit--
            }

            // If the Base64 string encodes [data.length] bytes, the output will require
            // 6 * [data.length] bits. We count the output byte count by dropping the
            // remainder of this division.
            val out = ByteArray((limit * 6L / 8L).toInt())
            // Whitespace inside the input leaves outCount below out.size. For example, limit 6
            // gives 6*6/8 = 4 slots, but with two spaces only 3 bytes are written.
            var outCount = 0

            var inCount = 0
            var word = 0
            for (pos in 0 until limit) {
                val c = base64[pos]

                val bits: Int
                if (c in 'A'..'Z') {
                    bits = c - 'A'
                } else if (c in 'a'..'z') {
                    bits = c - 'a' + 26
                } else if (c in '0'..'9') {
                    bits = c - '0' + 52
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\u0009') {
                    continue
                } else {
                    return null
                }

                // Append this char's 6 bits to the word.
                word = word shl 6 or bits

                inCount += 1
                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    // toByte keeps the low 8 bits, so bits shifted beyond 24 in word need no
                    // masking.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            when (inCount % 4) {
                1 ->
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }
                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out byte array perfectly, we're done.
            // Otherwise copy our data into an array of the correct size.
            return when (outCount) {
                out.size -> ByteString(out)
                else -> ByteString(out.copyOf(outCount))
            }
        }
        fun decodeHex(hex: String): ByteString {
            // An odd length throws IllegalArgumentException. Each pair gives the high nibble
            // first, then the low nibble.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = M9.b_2.a(hex[i * 2]) shl 4
                val d2 = M9.b_2.a(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }
        fun createBackoffPolicy(whenMillis: t6.d_2): j6.b_2 {
            val range = A9.g_2(8, 4)
            val apiSupportedPrecision = j6.a_2(true, false, false)
            // 3600000 ms is one hour after the current time.
            val fencePastMillis = System.currentTimeMillis() + 3600000
            return j6.b_2(
                fencePastMillis,
                range,
                apiSupportedPrecision,
                10.0,
                1.2,
                60
            )
        }
        fun encodeUtf8(s: String): ByteString {
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            byteString.c = s

            return byteString
        }
        fun wrapBytes(input: ByteArray): ByteString {
            val sharedByteString = ByteString.d
            val offset = 0
            val byteCount = input.size
            L9.b_2.e(input.size.toLong(), offset.toLong(), byteCount.toLong())
            // copyOfRange copies, so later changes to input do not reach the returned ByteString.
            return ByteString(input.copyOfRange(offset, offset + byteCount))
        }
    }

    override fun shutdown() {

    }

    override fun r(): Any = ArrayDeque<Any>()

    override fun shouldRetry(): Boolean = true

    override fun b(timeProvider: t6.d_2, jsonObject: JSONObject): j6.b_2 {
        return createBackoffPolicy(timeProvider)
    }

    override fun e(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        // An empty preference text returns the string resource; otherwise the text itself.
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.a.getString(2131886482) else editTextPreference.text
    }
}
