package app.account

/** Takes the user's analytics consent (TrackingConsentController.setAnalyticsConsent). */
interface AnalyticsConsentHandler
