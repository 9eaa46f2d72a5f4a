package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The banner store as PrefsHolder holds it. */
interface PrefsDataStore

/** Also storage.AccountStateContinuation: AssetRequestHandler.trackEvent stores the onboarding banner's A/B variant here. */
class PrefsDataStoreImpl(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), PrefsDataStore {

    /** Stores value under key. */
    suspend fun saveOnboardingBanner(key: Preferences.Key<String>, value: String) = writeValue(dataStore, key, value)

    companion object {
        /** The onboarding banner's A/B variant (its zip URL). */
        val key = stringPreferencesKey("onboarding_banner_variant")
    }
}
