/*
 * A single analytics event named model_menu_opened, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class ModelMenuOpenedEvent extends AnalyticsEvent {
    public static final ModelMenuOpenedEvent INSTANCE = new ModelMenuOpenedEvent("model_menu_opened");

    public ModelMenuOpenedEvent(String str) {
        super(str);
    }
}
