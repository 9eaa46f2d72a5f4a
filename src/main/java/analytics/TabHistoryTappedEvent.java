/*
 * A single analytics event named tab_history_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class TabHistoryTappedEvent extends AnalyticsEvent {
    public static final TabHistoryTappedEvent INSTANCE = new TabHistoryTappedEvent("tab_history_tapped");

    public TabHistoryTappedEvent(String str) {
        super(str);
    }
}
