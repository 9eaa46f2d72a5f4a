/*
 * A single analytics event named burger_opened, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class BurgerOpenedEvent extends AnalyticsEvent {
    public static final BurgerOpenedEvent INSTANCE = new BurgerOpenedEvent("burger_opened");

    public BurgerOpenedEvent(String str) {
        super(str);
    }
}
