package banner.model

/** An analytics event a banner page reports: its name and its "key:value" params. */
data class AnalyticsEventData(val name: String, val params: Map<String, String>)
