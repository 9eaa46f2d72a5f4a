package input

/** The input field's value (text, selection, composition) under the name the handlers cast to. */
typealias ConversationSnapshot = androidx.compose.ui.text.input.TextFieldValue
