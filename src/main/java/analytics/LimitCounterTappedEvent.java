/*
 * A single analytics event named limit_counter_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class LimitCounterTappedEvent extends AnalyticsEvent {
    public static final LimitCounterTappedEvent INSTANCE = new LimitCounterTappedEvent("limit_counter_tapped");

    public LimitCounterTappedEvent(String str) {
        super(str);
    }
}
