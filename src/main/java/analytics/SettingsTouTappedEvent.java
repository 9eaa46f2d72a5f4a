/*
 * A single analytics event named settings_tou_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SettingsTouTappedEvent extends AnalyticsEvent {
    public static final SettingsTouTappedEvent INSTANCE = new SettingsTouTappedEvent("settings_tou_tapped");

    public SettingsTouTappedEvent(String str) {
        super(str);
    }
}
