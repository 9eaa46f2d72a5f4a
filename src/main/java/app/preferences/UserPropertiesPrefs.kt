package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import datastore.AppDataStore
import datastore.OnboardingSaver

/**
 * The user properties the analytics interactor follows (DataSourceHolder's data source): the banner
 * id of the last onboarding shown, the banner id the last purchase came from, and whether the user
 * shared the app.
 */
class UserPropertiesPrefs(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId),
    SettingsDataSource {

    companion object {
        val ONBOARDING_ID_KEY = stringPreferencesKey("u_p_o_i")
        val PURCHASE_BANNER_ID_KEY = stringPreferencesKey("u_p_b_i")
        val SHARED_APP_KEY = booleanPreferencesKey("u_p_s_a")
    }
}
