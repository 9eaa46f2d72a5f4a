package graphics

/**
 * A color as the copied ripple and M2 colors (package R) keep it in their states and locals: the
 * packed Compose color value in a box; its companion holds the packed colour helpers the Java
 * composables call (app/list/PlaceholderContent.java).
 */
class Color(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is Color && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = describe(value)

    companion object {
        /** Color.White packed. */
        const val WHITE: Long = -0x100000000L

        /** Color.Unspecified packed. */
        const val UNSPECIFIED: Long = 16L

        /** What the copied code reads for Color.Companion; nothing uses the value. */
        const val COMPANION: Int = 0

        /** Compose's text of the packed color, e.g. Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1). */
        @JvmStatic
        fun describe(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()

        @JvmStatic
        fun valuesEqual(a: Long, b: Long): Boolean = a == b

        /** The packed colour with its alpha replaced by [alpha] (the name SettingsItemBlock calls). */
        @JvmStatic
        fun copyAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)

        /** The packed colour with its alpha replaced by [alpha]. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long =
            androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
