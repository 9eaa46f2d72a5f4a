package app.config

/** Whether the remote config has been fetched, as ValueCollector modes 20 and 25 read it (UNKNOWN is dropped). */
typealias LoadState = domain.RemoteConfigState
