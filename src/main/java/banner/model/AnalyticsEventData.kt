package banner.model

/** An analytics event a banner page reports through its callback link: its name and parameters. */
data class AnalyticsEventData(
    val name: String,
    val params: Map<String, String>,
)
