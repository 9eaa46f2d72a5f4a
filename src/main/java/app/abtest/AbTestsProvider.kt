package app.abtest

/**
 * What the A/B-test interactor reads its variants through: the remote-config repository, whose
 * data source holds the remote config values.
 */
typealias AbTestsProvider = app.auth.RemoteConfigRepository
