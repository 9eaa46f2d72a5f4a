package analytics;

import tracking.AnalyticsEvent;

public final class HistoryTileTappedEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final HistoryTileTappedEvent INSTANCE = new HistoryTileTappedEvent("history_tile_tapped");

    public HistoryTileTappedEvent(String str) {
        super(str);
    }
}
