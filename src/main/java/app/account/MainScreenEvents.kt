package app.account

/**
 * The A/B-test interactor MainViewModel gets as abTestInteractor (a LogoutEvent): one class,
 * BannerController, which Koin serves for LogoutEvent.
 */
typealias RemoteConfigRepositoryImpl = BannerController

/** The screen-events interactor MainViewModel gets as mainTabActionInteractor (a StateMarkerZ). */
typealias ScreenEventsRepository = ObservableStore

/** Posted when the app has gone back to the Main screen after the onboarding. */
object ReturnedToMainEvent

/** The third thing MainActivity resolves from Koin: the language settings. */
typealias ScreenMarker = domain.LanguageSettings
