/*
 * Wraps a conversation id string so that equality, hashing and printing depend only on the wrapped
 * value.
 */
package app.conversation2
import X.*

class ConversationId(val value: String) {

    override fun equals(other: Any?): Boolean {
        return if (other is ConversationId) {
            this.value == other.value
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun toString(): String {
        return "Id(value=" + this.value + ")"
    }
}
