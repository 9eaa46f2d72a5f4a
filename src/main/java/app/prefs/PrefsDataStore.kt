package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The banner store as PrefsHolder holds it. */
interface PrefsDataStore

/** Also storage.AccountStateContinuation: AssetRequestHandler.trackEvent stores the last onboarding banner's id here. */
class PrefsDataStoreImpl(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), PrefsDataStore {

    /** Stores value under key. */
    suspend fun saveOnboardingBanner(key: Preferences.Key<String>, value: String) = writeValue(dataStore, key, value)

    companion object {
        /** The id of the last onboarding page's banner (the banner screen saves it as onboarding is shown). */
        val key = stringPreferencesKey("last_onboarding_banner_id")
    }
}
