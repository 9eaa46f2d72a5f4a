/*
 * A single analytics event named settings_support_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SettingsSupportTappedEvent extends AnalyticsEvent {
    public static final SettingsSupportTappedEvent INSTANCE = new SettingsSupportTappedEvent("settings_support_tapped");

    public SettingsSupportTappedEvent(String str) {
        super(str);
    }
}
