package prefs

/** The rate-review configs' store, under the name RatingsRepository uses. */
typealias RateReviewPrefsStore = app.prefs.NamesDataStoreImpl
