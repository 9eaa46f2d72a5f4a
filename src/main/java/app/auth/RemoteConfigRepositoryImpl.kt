package app.auth

/** The remote-config repository is one class; callers that cast to the Impl name reach it here. */
typealias RemoteConfigRepositoryImpl = RemoteConfigRepository
