package record

// The keyboard connection a text field opens (ConversationRecord) and the IME options it opens it
// with (ConversationOptions), as ScopedCollectTask and ConversationListCollector name them.
typealias ConversationRecord = androidx.compose.ui.text.input.TextInputService
typealias ConversationOptions = androidx.compose.ui.text.input.ImeOptions
