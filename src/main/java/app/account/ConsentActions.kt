package app.account

import app.consent.ConsentManager
import app.consent.state.ConsentStatusRequired
import app.consent.state.ConsentStatusUnknown
import com.google.android.ump.ConsentInformation
import logging.LogHolder

/** What the consent state calls for while the app is in front (AppStateListener mode 1; MappedFlow kind 9 picks it). */
sealed interface ConsentAction

/** The consent state is not known yet: ask the consent SDK for it. */
data object RequestConsentUpdate : ConsentAction

/** Consent is required: the consent form is to be shown. */
data object ShowConsentForm : ConsentAction

/** Consent is settled: only the privacy options (Settings) are left to show. */
data object ShowPrivacyOptions : ConsentAction

/** The onboarding event that is followed, a second later, by the final one (AppStateListener mode 0). */
data object DelayedOnboardingEvent : OnboardingEvent

data object FinalOnboardingEvent : OnboardingEvent

/** The consent state, as the consent-action job follows it. */
val ConsentManager.stateFlow get() = consentStatusFlow

/** Logs the consent-update request under the consent tag, before the SDK is asked. */
fun ConsentManager.Companion.prepareConsentUpdate() {
    LogHolder.tag("IGdpr.ISdk").logDebug("requestConsentInfoUpdate")
}

/**
 * After the update request: the status the SDK holds (its stored one until the update answers)
 * raises an unknown status to required when consent is required, as a failed update does.
 */
fun ConsentManager.onConsentUpdateRequested() {
    if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED &&
        consentStatus.value == ConsentStatusUnknown
    ) {
        consentStatus.value = ConsentStatusRequired
    }
}
