package app.actions2
import X.*

/**
 * position may be null, and messages is untyped, so callers must check each item's type.
 */
data class MessagesStateUi(val messages: List<Any>, val scrollToIndex: Int?)
