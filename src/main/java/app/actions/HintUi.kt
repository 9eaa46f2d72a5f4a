package app.actions
import X.*

/**
 * start and end are stored as given; nothing here checks their order.
 */
data class HintUi(
    val id: String,
    val text: String,
    val start: Int,
    val end: Int
)
