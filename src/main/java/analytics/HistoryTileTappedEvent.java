package analytics;

import tracking.AnalyticsEvent;

public final class HistoryTileTappedEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final HistoryTileTappedEvent INSTANCE = new HistoryTileTappedEvent("history_tile_tapped");

    /** The same instance under the name its trackers read. */
    public static final HistoryTileTappedEvent event = INSTANCE;

    public HistoryTileTappedEvent(String str) {
        super(str);
    }
}
