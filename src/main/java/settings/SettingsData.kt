package settings

import app.functional.SessionSettings

/** Parsed settings: when they expire, the session limits, the features and the on-demand upload rates. */
data class SettingsData(
    val expiresAtMillis: Long,
    val sessionData: SessionSettings,
    val featureFlagData: FeaturesConfig,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
