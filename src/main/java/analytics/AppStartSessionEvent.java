package analytics;

import tracking.AnalyticsEvent;

public final class AppStartSessionEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final AppStartSessionEvent INSTANCE = new AppStartSessionEvent("app_start_session");

    /** The same instance under the name its trackers read. */
    public static final AppStartSessionEvent event = INSTANCE;

    public AppStartSessionEvent(String str) {
        super(str);
    }
}
