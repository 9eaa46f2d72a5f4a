package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.ui.auth.LoginButton

/** Text and list-item helpers the tokens dialog and its list item call with an explicit composer. */
object StateExtensions {
    /**
     * The label with every occurrence of each of matches (the values formatted into it, e.g. the
     * limit and the period) set in style.
     */
    @JvmStatic
    fun highlightMatch(label: String, matches: List<*>, style: TextStyle, composer: Composer, changed: Int): AnnotatedString =
        buildAnnotatedString {
            append(label)
            val span = style.toSpanStyle()
            for (match in matches) {
                val word = match?.toString() ?: continue
                if (word.isEmpty()) continue
                var start = label.indexOf(word)
                while (start >= 0) {
                    addStyle(span, start, start + word.length)
                    start = label.indexOf(word, start + word.length)
                }
            }
        }

    /** The list's sign-in block: the login button on modifier, action on a tap. */
    @JvmStatic
    fun renderEmptyStateBlock(modifier: Modifier, action: () -> Unit, composer: Composer, changed: Int) {
        (loginBlock as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier, action, composer, changed)
    }

    private val loginBlock: @androidx.compose.runtime.Composable (Modifier, () -> Unit) -> Unit =
        { modifier, action -> LoginButton(modifier, action) }
}
