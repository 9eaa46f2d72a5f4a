/*
 * Carries a toast's text and a display duration that defaults to 1000.
 */
package app.main

data class ToastMessageUi(val text: String, val duration: Int = 1000)
