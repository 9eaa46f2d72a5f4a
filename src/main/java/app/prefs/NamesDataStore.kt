package app.prefs

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The banner store's rate-review configs (a JSON list of RawRateReviewConfig), read by EntryRepository. */
interface NamesDataStore

/** Also prefs.RateReviewPrefsStore: RatingsRepository writes the configs under RATE_REVIEWS_KEY. */
class NamesDataStoreImpl(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), NamesDataStore {

    companion object {
        val NAMES = ComposeUtils2.toNameValue("r_r")

        /** The same key as NAMES, under the name RatingsRepository uses. */
        val RATE_REVIEWS_KEY = NAMES
    }
}
