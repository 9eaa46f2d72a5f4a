package app.preferences

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The login-screen counter and the account-deleted flag. */
class RetryConfig(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId) {

    /** The DataStore, under the name AccountStateCollector reads. */
    val store: AppDataStore get() = dataStore

    companion object {
        val LOGIN_SCREEN_COUNT_KEY = ComposeUtils2.nameFromText("l_s_c")
        val ACCOUNT_DELETED_KEY = ComposeUtils2.createNameRef("a_d")
    }
}
