package analytics;

import tracking.AnalyticsEvent;

public final class HistoryTileDeletedEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final HistoryTileDeletedEvent INSTANCE = new HistoryTileDeletedEvent("history_tile_deleted");

    public HistoryTileDeletedEvent(String str) {
        super(str);
    }
}
