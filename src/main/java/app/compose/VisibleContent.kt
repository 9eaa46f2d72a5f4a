package app.compose
import X.*

/**
 * Title row whose strings are already formatted; built only for non-premium users.
 */
internal data class Visible(
    val title: String,
    val desc: String,
) : UiItem
