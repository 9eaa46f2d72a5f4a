package app.actions
import X.*

/**
 * The view model starts with an empty container with animation off.
 */
internal data class HintsContainer(val items: List<HintUi>, val animationEnabled: Boolean)
