/*
 * A single analytics event named tab_settings_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class TabSettingsTappedEvent extends AnalyticsEvent {
    public static final TabSettingsTappedEvent INSTANCE = new TabSettingsTappedEvent("tab_settings_tapped");

    public TabSettingsTappedEvent(String str) {
        super(str);
    }
}
