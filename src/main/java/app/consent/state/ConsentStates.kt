package app.consent.state

import app.consent.ConsentState

/** Where the user's consent stands (ConsentManager.consentStatus), under the names the manager writes. */
val ConsentStatusUnknown = ConsentState.Initial

val ConsentStatusRequired = ConsentState.Required

/** Consent is obtained (or not needed): no form is required any more. */
val ConsentStatusObtained = ConsentState.NotRequired

/** Whether ads may be requested (ConsentManager.canRequestAds). */
data object CanRequestAdsFalse

data object CanRequestAdsTrue
