/*
 * Lets other code refer to Compose's TextFieldValue by the alias v_2.
 */
package X0

typealias v_2 = androidx.compose.ui.text.input.TextFieldValue
