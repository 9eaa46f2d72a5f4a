package analytics;

import tracking.AnalyticsEvent;

public final class HistoryTileDeletedEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final HistoryTileDeletedEvent INSTANCE = new HistoryTileDeletedEvent("history_tile_deleted");

    /** The same instance under the name its trackers read. */
    public static final HistoryTileDeletedEvent event = INSTANCE;

    public HistoryTileDeletedEvent(String str) {
        super(str);
    }
}
