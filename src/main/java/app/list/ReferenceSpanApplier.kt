/*
 * Rewrites a TextView's text as a Spannable, attaching a circle span and a click span to each
 * bracketed number, then assigns the result back.
 */
package app.list
import X.*

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import spans.ClickableSpanWrapper

// Marks every "[n]" reference with a circled number that reports the zero-based index when clicked.
class ReferenceSpanApplier(val color: Color, val textSize: Float, val key: String, val onSpanClick: (String, Int) -> Unit): (TextView) -> Unit {
	override fun invoke(textView: TextView) {
		val text = textView.text
		val spannableString: Spannable = SpannableString.valueOf(text)
		for (regexMatch in Regex("(\\[\\d+])").findAll(text)) {
			val string = regexMatch.value
			val number = string.substring(1, string.length - 1)
			val start = regexMatch.range.first
			val end = string.length + start
			// Digit runs too long for Int yield null, so that match stays plain text.
			val intOrNull = number.toIntOrNull()
			if (intOrNull != null) {
				// "[3]" reports index 2, and "[0]" reports -1.
				val index = intOrNull - 1
				spannableString.setSpan(CircleNumberSpan(color.toArgb(), textSize), start, end, 33)
				// The lambda captures key and this match's index, so each click reports its own
				// reference.
				spannableString.setSpan(ClickableSpanWrapper { onSpanClick(key, index) }, start, end, 33)
			}
		}
		textView.text = spannableString
	}
}
