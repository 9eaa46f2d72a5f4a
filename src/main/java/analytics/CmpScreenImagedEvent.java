/*
 * A single analytics event named cmp_screen_imaged, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class CmpScreenImagedEvent extends AnalyticsEvent {
    public static final CmpScreenImagedEvent INSTANCE = new CmpScreenImagedEvent("cmp_screen_imaged");

    public CmpScreenImagedEvent(String str) {
        super(str);
    }
}
