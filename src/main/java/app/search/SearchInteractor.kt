package app.search

/** The device info provider SearchViewModel takes, under the name KoinModuleFactory 4 resolves it by. */
typealias SearchInteractor = app.core2.DeviceInfoProvider
