/*
 * PageEvent carrying a single String value, compared by value as a data class.
 */
package banner.model

data class OnPageFinished(val value: String) : PageEvent
