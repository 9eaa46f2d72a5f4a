package app.analytics

/**
 * The consent interactor under the name KoinDefinitionDispatcher's history view-model definition
 * asks for (a type Koin hands out; the home view model gets the same one as consentInteractor).
 */
typealias ConsentState = app.account.TrackingConsentController
