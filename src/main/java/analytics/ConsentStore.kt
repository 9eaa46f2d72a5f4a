package analytics

/** The analytics debug switches under the name these callers import. */
typealias ConsentStore = app.providers.ConsentStore
