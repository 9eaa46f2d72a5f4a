package preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import datastore.AppDataStore
import datastore.OnboardingSaver

/**
 * The billing preferences in the app's DataStore: whether the user was premium when last known,
 * so the premium state can be resolved before billing answers.
 */
class BillingPrefsDataSource(dataStore: AppDataStore) : OnboardingSaver(dataStore, 0) {
    companion object {
        @JvmField
        val isPremiumKey = booleanPreferencesKey("is_premium")
    }
}
