package prefs

/** The banner list's store, under the name RatingsRepository uses. */
typealias BannerPrefsStore = app.prefs.EntriesDataStoreImpl
