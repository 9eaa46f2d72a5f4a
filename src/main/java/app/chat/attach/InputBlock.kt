/*
 * An input item carrying only its initial text.
 */
package app.chat.attach

data class InputBlock(val textInit: String) : InputItem
