package app.preferences

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The account screens' counters and the account-deleted flag; also AccountPreferences. */
class RetryConfig(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId) {

    /** The DataStore, under the name AccountStateCollector reads. */
    val store: AppDataStore get() = dataStore

    companion object {
        val LOGIN_SCREEN_COUNT_KEY = ComposeUtils2.nameFromText("l_s_c")
        val ACCOUNT_DELETED_KEY = ComposeUtils2.createNameRef("a_d")
        val USERNAME_INPUT_COUNT = ComposeUtils2.nameFromText("u_i_c")
        val FAILED_LOGOUT_COUNT = ComposeUtils2.nameFromText("f_l_c")
    }
}
