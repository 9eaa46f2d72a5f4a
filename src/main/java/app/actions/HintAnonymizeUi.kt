package app.actions
import X.*

/**
 * Data class, so two instances with equal text compare equal.
 */
internal data class HintAnonymizeUi(val text: String)
