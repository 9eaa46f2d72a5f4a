package storage

/** The banner store's fourth part (what PrefsHolder holds), under the name AssetRequestHandler casts it to. */
typealias AccountStateContinuation = app.prefs.PrefsDataStoreImpl
