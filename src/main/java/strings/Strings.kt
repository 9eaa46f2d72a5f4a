package strings

import app.content.Episode
import app.content.PlainText

/** A string resource shown as text. */
typealias StringRes = uitext.StringRes

/** Plain strings as shown texts. */
object TextValues {
    @JvmStatic
    fun of(value: String): Episode = PlainText(value)
}
