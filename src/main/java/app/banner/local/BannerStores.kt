package app.banner.local

// The banner stores under the names the Koin definitions (app.actions.KoinModuleFactory) use. Each
// is built over the DataStore named "banner_pref_data_source"; they are registered in the order
// Ids, Entries, Names, Prefs, the order of the repositories that take them.

typealias OnboardingStore = app.prefs.IdsDataStoreImpl
typealias InfoStore = app.prefs.EntriesDataStoreImpl
typealias PrefsStore = app.prefs.NamesDataStoreImpl
typealias GlobalStore = app.prefs.PrefsDataStoreImpl

/** Taken by ItemRepository. */
typealias ItemLocalSource = app.prefs.IdsDataStore

/** Taken by app.data.PrefsRepository. */
typealias PrefsLocalSource = app.prefs.EntriesDataStore

/** Taken by EntryRepository. */
typealias EntryLocalSource = app.prefs.NamesDataStore

/** Taken by PrefsHolder. */
typealias HolderLocalSource = app.prefs.PrefsDataStore
