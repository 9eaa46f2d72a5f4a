package app.account

/** The content-data interactor AppStartupInteractor holds (the debug screen casts it to DateStateController). */
typealias ContentDataInteractorImpl = DateStateController
