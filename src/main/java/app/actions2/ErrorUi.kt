/*
 * Answer part that shows an error of a given type.
 */
package app.actions2
import X.*

import app.image.compose.ErrorType

data class ErrorUi(val type: ErrorType) :AnswerPart {
    override fun toString(): String {
        return "Error(type=$type)"
    }
}
