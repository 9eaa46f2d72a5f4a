package typography

import androidx.compose.ui.text.TextStyle

/** Text style arithmetic. */
object StyleSpec {
    /** [style] with the set values of [other] laid over it (TextStyle.merge). */
    @JvmStatic
    fun combine(style: TextStyle, other: TextStyle): TextStyle = style.merge(other)
}
