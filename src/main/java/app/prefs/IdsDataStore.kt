package app.prefs

import androidx.datastore.preferences.core.Preferences
import app.ui.util.OnboardingKey
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The banner store's onboarding-banner entry (a JSON list of HtmlBannerDto), read by ItemRepository. */
interface IdsDataStore {
    /** Stores value (a JSON list) under key. */
    suspend fun saveEntry(key: Preferences.Key<String>, value: String)
}

class IdsDataStoreImpl(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), IdsDataStore {

    override suspend fun saveEntry(key: Preferences.Key<String>, value: String) = writeValue(dataStore, key, value)

    companion object {
        /** The key BannerRepository.saveOnboardingBanner writes and ItemRepository reads. */
        val IDS = OnboardingKey.key
    }
}
