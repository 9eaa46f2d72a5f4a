package analytics;

import tracking.AnalyticsEvent;

public final class PhotoAttachedEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final PhotoAttachedEvent INSTANCE = new PhotoAttachedEvent("photo_attached");

    /** The same instance under the name the attach handler reads. */
    public static final PhotoAttachedEvent event = INSTANCE;

    public PhotoAttachedEvent(String str) {
        super(str);
    }
}
