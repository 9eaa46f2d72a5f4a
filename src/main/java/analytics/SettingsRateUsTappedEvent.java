/*
 * A single analytics event named settings_rate_us_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SettingsRateUsTappedEvent extends AnalyticsEvent {
    public static final SettingsRateUsTappedEvent INSTANCE = new SettingsRateUsTappedEvent("settings_rate_us_tapped");

    public SettingsRateUsTappedEvent(String str) {
        super(str);
    }
}
