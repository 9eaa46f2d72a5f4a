/*
 * A single analytics event named settings_account_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SettingsAccountTappedEvent extends AnalyticsEvent {
    public static final SettingsAccountTappedEvent INSTANCE = new SettingsAccountTappedEvent("settings_account_tapped");

    public SettingsAccountTappedEvent(String str) {
        super(str);
    }
}
