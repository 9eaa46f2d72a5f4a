/*
 * Appends a value to a StringBuilder as a double-quoted JSON string, escaping quotes, backslashes
 * and control characters.
 */
package app.json.encoding

/** Writes a string as a quoted JSON string literal (as JsonObject.toString writes its keys). */
object JsonStringEncoder {
    @JvmStatic
    fun quoteTo(value: String, sb: StringBuilder) {
        sb.append('"')
        for (c in value) {
            when {
                c == '"' -> sb.append("\\\"")
                c == '\\' -> sb.append("\\\\")
                c == '\n' -> sb.append("\\n")
                c == '\r' -> sb.append("\\r")
                c == '\t' -> sb.append("\\t")
                c == '\b' -> sb.append("\\b")
                c == '\u000C' -> sb.append("\\f")
                c < ' ' -> sb.append("\\u").append(String.format("%04x", c.code))
                else -> sb.append(c)
            }
        }
        sb.append('"')
    }
}
