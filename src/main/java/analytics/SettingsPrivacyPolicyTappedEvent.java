/*
 * A single analytics event named settings_privacy_policy_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SettingsPrivacyPolicyTappedEvent extends AnalyticsEvent {
    public static final SettingsPrivacyPolicyTappedEvent INSTANCE = new SettingsPrivacyPolicyTappedEvent("settings_privacy_policy_tapped");

    public SettingsPrivacyPolicyTappedEvent(String str) {
        super(str);
    }
}
