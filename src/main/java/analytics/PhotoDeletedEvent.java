package analytics;

import tracking.AnalyticsEvent;

public final class PhotoDeletedEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final PhotoDeletedEvent INSTANCE = new PhotoDeletedEvent("photo_deleted");

    /** The same instance under the name its trackers read. */
    public static final PhotoDeletedEvent event = INSTANCE;

    public PhotoDeletedEvent(String str) {
        super(str);
    }
}
