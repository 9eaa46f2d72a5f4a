/*
 * A single analytics event named cmp_screen_completed, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class CmpScreenCompletedEvent extends AnalyticsEvent {
    public static final CmpScreenCompletedEvent INSTANCE = new CmpScreenCompletedEvent("cmp_screen_completed");

    public CmpScreenCompletedEvent(String str) {
        super(str);
    }
}
