package app.model

/** Whether the remote config has been fetched, as FlowMapper kinds 9, 14 and 20 read it (UNKNOWN is dropped). */
typealias Category = domain.RemoteConfigState
