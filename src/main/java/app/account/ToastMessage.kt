package app.account

class ToastMessage(
    val text: String,
) {
    /**
     * Comparing text alone stays consistent with hashCode because the duration term is constant.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is ToastMessage && text == other.text)

    // The duration is always 1000 and still takes part in the hash code
    override fun hashCode(): Int = text.hashCode() * 31 + 1000.hashCode()

    override fun toString(): String = "Message(text=$text, duration=1000)"
}
