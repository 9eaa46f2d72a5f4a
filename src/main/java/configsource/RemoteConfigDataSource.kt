package configsource

/** The remote config source under the name startup imports. */
typealias RemoteConfigDataSource = app.remote.RemoteConfigSource
