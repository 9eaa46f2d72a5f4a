package analytics;

import tracking.AnalyticsEvent;

public final class HistoryFullDeletedEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final HistoryFullDeletedEvent INSTANCE = new HistoryFullDeletedEvent("history_full_deleted");

    /** The same instance under the name its trackers read. */
    public static final HistoryFullDeletedEvent event = INSTANCE;

    public HistoryFullDeletedEvent(String str) {
        super(str);
    }
}
