package app.content

/** Makes the on-screen texts of data strings. */
object ContentFactory {
    /** A plain text shown as it is. */
    @JvmStatic
    fun createTextContent(value: String): Episode = PlainText(value)

    /** A text with styled spans: shown as it is, spans included (LocalizedText draws it so). */
    @JvmStatic
    fun createAnnotatedTextContent(value: androidx.compose.ui.text.AnnotatedString): androidx.compose.ui.text.AnnotatedString = value
}
