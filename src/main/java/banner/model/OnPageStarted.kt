package banner.model

/**
 * PageEvent carrying a single String value, compared by value as a data class.
 */
data class OnPageStarted(val value: String) : PageEvent
