package app.mappers

/**
 * The banner stores' interfaces under the names ModuleLambdaDispatcher 21 registers them by; each
 * is the type its repository asks Koin for (ActionDefinitions 25 OnboardingStore, 26 InfoStore,
 * 15 PrefsStore, 16 GlobalStore).
 */
typealias PrefsMapper = app.prefs.IdsDataStore
typealias ConfigMapper = app.prefs.EntriesDataStore
typealias ReviewMapper = app.prefs.NamesDataStore
typealias BannerMapper = app.prefs.PrefsDataStore
