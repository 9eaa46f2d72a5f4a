package analytics;

import tracking.AnalyticsEvent;

public final class AppStartSessionEvent extends AnalyticsEvent {
    /**
     * Shared instance. The class adds no state beyond its name string.
     */
    public static final AppStartSessionEvent INSTANCE = new AppStartSessionEvent("app_start_session");

    public AppStartSessionEvent(String str) {
        super(str);
    }
}
