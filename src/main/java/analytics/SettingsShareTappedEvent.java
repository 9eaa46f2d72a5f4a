/*
 * A single analytics event named settings_share_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SettingsShareTappedEvent extends AnalyticsEvent {
    public static final SettingsShareTappedEvent INSTANCE = new SettingsShareTappedEvent("settings_share_tapped");

    public SettingsShareTappedEvent(String str) {
        super(str);
    }
}
