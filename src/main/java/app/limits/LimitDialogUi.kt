package app.limits

/**
 * What the limit dialog shows: its description, and the parts of it (such as the renewal date)
 * that are set off in bold. action is what the dialog's caller attached to it; the dialog itself
 * only closes.
 */
data class LimitDialogUi(
    val description: String,
    val highlights: List<*>,
    val action: Any? = null,
)
