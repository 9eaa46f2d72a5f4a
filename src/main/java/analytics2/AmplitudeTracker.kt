/*
 * Adapts Amplitude sending into per-event providers, with the behaviour chosen by the kind its
 * constructor sets. The kind 1 instance accepts only PurchaseSuccessEvent and re-sends it through
 * AmplitudeAnalytics.track with the product id added. For the kind 0 instance, accepts returns
 * false for every LimitedEventsState, and its track only logs the event as skipped.
 */
package analytics2

import analytics3.AnalyticsDestination
import analytics3.AnalyticsProvider
import app.core2.LimitedEventsHolder
import app.events.AnalyticsEvent
import app.purchase.CustomRateEvent
import app.purchase.PurchaseSuccessEvent
import subscriptions.LimitedEventsState

internal class AmplitudeTracker private constructor(private val kind: Int, private val target: Any) : AnalyticsProvider {
    // kind 0: filters events by the limited events state; kind 1: forwards purchase events to Amplitude with product_id
    constructor(amplitudeAnalytics: AmplitudeAnalytics): this(1, amplitudeAnalytics)
    constructor(limitedEventsProvider: LimitedEventsHolder): this(0, limitedEventsProvider)
    override val provider: AnalyticsDestination
        get() = AnalyticsDestination.AMPLITUDE

    override fun accepts(event: AnalyticsEvent): Boolean =
        if (kind == 0) {
            // The when has no else, so a new LimitedEventsState constant must be listed here.
            when ((target as LimitedEventsHolder).limitedEventsInteractor.state.value) {
                LimitedEventsState.UNKNOWN,
                LimitedEventsState.LIMITED,
                LimitedEventsState.UNLIMITED,
                -> false
            }
        } else {
            event is PurchaseSuccessEvent
        }

    override fun track(event: AnalyticsEvent) =
        if (kind == 0) {
            logInfo(
                text = "Tracking event (skipped): " +
                    "name = ${event.name}, " +
                    "params = ${event.params}",
            )
        } else {
            (target as AmplitudeAnalytics).track(
                CustomRateEvent(event.name).apply {
                    // The cast relies on accepts admitting only PurchaseSuccessEvent. The event's
                    // own params are copied after product_id, e.g. productId "x" gives an event of
                    // the same name carrying product_id "x" plus the original params.
                    params.put("product_id", (event as PurchaseSuccessEvent).infoData.productId)
                    params.putAll(event.params)
                },
            )
        }
}
