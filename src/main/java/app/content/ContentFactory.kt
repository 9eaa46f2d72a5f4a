package app.content

/** Makes the on-screen texts of data strings. */
object ContentFactory {
    /** A plain text shown as it is. */
    @JvmStatic
    fun createTextContent(value: String): Episode = PlainText(value)
}
