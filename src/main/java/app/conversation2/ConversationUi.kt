/*
 * Holds the display data of one conversation (an id, title, text and time as Episode values, and a
 * list of images) with value equality over all five fields.
 */
package app.conversation2
import X.*

import app.content.Episode

class ConversationUi(
    val id: String,
    val title: Episode,
    val text: Episode,
    val time: Episode,
    val images: ArrayList<Any?>
) {
    /** Open the conversation, or ask to delete it. */
    enum class Action { OPEN, DELETE }


    /**
     * Identity returns true at once; otherwise every field must match, and the images lists are
     * compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other is ConversationUi) {
                this.id == other.id && title == other.title && text == other.text && time == other.time && images == other.images
            } else {
                false
            }
        }
        return true
    }

    /**
     * Fields are folded in the order id, title, text, time, images, multiplying the running sum by
     * 31 after each of the first four, so objects equal by equals hash alike.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode() * 31
        result = (this.title.hashCode() + result) * 31
        result = (this.text.hashCode() + result) * 31
        result = (this.time.hashCode() + result) * 31
        return this.images.hashCode() + result
    }

    override fun toString(): String {
        val sb = StringBuilder("ConversationUi(id=")
        // The plain String id is printed in the same Id(value=...) form that ConversationId uses.
        sb.append("Id(value=" + this.id + ")")
        sb.append(", title=")
        sb.append(title)
        sb.append(", text=")
        sb.append(text)
        sb.append(", time=")
        sb.append(time)
        sb.append(", images=")
        sb.append(images)
        sb.append(")")
        return sb.toString()
    }
}
