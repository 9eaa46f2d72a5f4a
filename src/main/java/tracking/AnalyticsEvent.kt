package tracking

import analytics3.AnalyticsDestination

/**
 * One analytics event: its [name], its parameters and the destinations ([eventTrackers]) that
 * MainTrackerAnalytics hands it to. An event that names no destination goes to Amplitude.
 */
open class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val eventTrackers: Array<AnalyticsDestination> = arrayOf(AnalyticsDestination.AMPLITUDE),
) {
    /** Parameters in insertion order; values are strings, numbers or booleans. */
    val params: LinkedHashMap<String, Any> = LinkedHashMap()
}
