package graphics

/** Packed colour helpers the Java composables call (app/list/PlaceholderContent.java). */
object Color {
    /** The packed colour with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
