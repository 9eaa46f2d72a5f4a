/*
 * A single analytics event named settings_restore_purchase_tapped, shared through INSTANCE.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class SettingsRestorePurchaseTappedEvent extends AnalyticsEvent {
    public static final SettingsRestorePurchaseTappedEvent INSTANCE = new SettingsRestorePurchaseTappedEvent("settings_restore_purchase_tapped");

    public SettingsRestorePurchaseTappedEvent(String str) {
        super(str);
    }
}
