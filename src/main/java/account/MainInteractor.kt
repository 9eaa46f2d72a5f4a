package account

/**
 * The analytics interactor under the name app/di4/DefinitionDispatcher.kt (index 14) builds: its 24
 * constructor arguments are TrackingConsentController's, in order.
 */
typealias MainInteractor = app.account.TrackingConsentController
