/*
 * A single analytics event named settings_privacy_settings_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SettingsPrivacySettingsTappedEvent extends AnalyticsEvent {
    public static final SettingsPrivacySettingsTappedEvent INSTANCE = new SettingsPrivacySettingsTappedEvent("settings_privacy_settings_tapped");

    public SettingsPrivacySettingsTappedEvent(String str) {
        super(str);
    }
}
