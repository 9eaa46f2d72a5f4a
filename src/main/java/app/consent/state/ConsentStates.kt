package app.consent.state

/** Where the user's consent stands (ConsentManager.consentStatus). */
data object ConsentStatusUnknown

data object ConsentStatusRequired

data object ConsentStatusObtained

/** Whether ads may be requested (ConsentManager.canRequestAds). */
data object CanRequestAdsFalse

data object CanRequestAdsTrue
