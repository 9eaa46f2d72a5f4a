package app.content

/** The legal pages a banner can open: the privacy policy and the terms of use. */
enum class LegalPage {
    Privacy,
    Terms,
}
