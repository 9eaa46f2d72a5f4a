package j6;

import com.google.firebase.crashlytics.internal.settings.Settings;

/**
 * Crashlytics' settings as the copied settings code builds them: expiry, session limits, feature
 * flags and the on-demand upload rate, backoff base and backoff step. The settings version is 0
 * and the cache lasts an hour (3600 s).
 */
public class b_2 extends Settings {
    public b_2(long expiresAtMillis, Settings.SessionData sessionData, Settings.FeatureFlagData featureFlagData,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        super(expiresAtMillis, sessionData, featureFlagData, 0, 3600, onDemandUploadRatePerMinute, onDemandBackoffBase,
                onDemandBackoffStepDurationSeconds);
    }
}
