/*
 * Records a failed answer to a question episode with its error type, titled by id.
 */
package app.actions2
import X.*

import app.content.Episode
import app.image.compose.ErrorType

data class ErrorAnswer(@get:JvmName("id") val id: Id, val question: Episode, val errorType: ErrorType):
    TitledText {
    override fun getTitle(): String {
        return id.value }

    /**
     * Prints under the name Error, not ErrorAnswer.
     */
    override fun toString(): String {
        return "Error(id=$id, question=$question, errorType=$errorType)" }
}
