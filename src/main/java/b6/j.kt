package b6

import androidx.compose.runtime.Composer

/** Small helpers that R8 outlined into this class. */
object j {
    /** Ends the current group (a node when isNode), starts replace group key and reads its slot. */
    @JvmStatic
    fun e(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** IllegalStateException(message). */
    @JvmStatic
    fun d(message: String): IllegalStateException = IllegalStateException(message)

    /** Appends value and suffix, then returns the text. */
    @JvmStatic
    fun n(builder: StringBuilder, value: Boolean, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** StringBuilder(text). */
    @JvmStatic
    fun o(text: String): StringBuilder = StringBuilder(text)
}
