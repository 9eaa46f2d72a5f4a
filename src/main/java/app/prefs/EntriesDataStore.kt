package app.prefs

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The banner store's HTML banners (a JSON list of HtmlBannerDto), read by app.data.PrefsRepository. */
interface EntriesDataStore

/** Also prefs.BannerPrefsStore: RatingsRepository writes the banners under BANNERS_KEY. */
class EntriesDataStoreImpl(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), EntriesDataStore {

    companion object {
        val ENTRIES = ComposeUtils2.toNameValue("h_b")

        /** The same key as ENTRIES, under the name RatingsRepository uses. */
        val BANNERS_KEY = ENTRIES
    }
}
