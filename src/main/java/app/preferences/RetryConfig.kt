package app.preferences

import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import datastore.OnboardingSaver

/** The account's prefs, as AccountPrefsRepository takes them. */
interface AccountPrefsDataSource {
    /** How often the login screen was opened since the last sign-in. */
    suspend fun getAccountCounter(): Int

    suspend fun clearAccountCounter()

    /** Sets the account-deleted flag. */
    suspend fun setAccountFlag(value: Boolean)
}

/**
 * The account screens' counters and the account-deleted flag; also AccountPreferences. The account
 * counter is the login-screen counter LoginViewModel raises, the account flag the account-deleted
 * flag AccountStateCollector reads.
 */
class RetryConfig(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId), AccountPrefsDataSource {

    /** The DataStore, under the name AccountStateCollector reads. */
    val store: AppDataStore get() = dataStore

    override suspend fun getAccountCounter(): Int = readValue(dataStore, LOGIN_SCREEN_COUNT_KEY, 0)

    override suspend fun clearAccountCounter() = remove(dataStore, LOGIN_SCREEN_COUNT_KEY)

    override suspend fun setAccountFlag(value: Boolean) = writeValue(dataStore, ACCOUNT_DELETED_KEY, value)

    companion object {
        val LOGIN_SCREEN_COUNT_KEY = ComposeUtils2.nameFromText("l_s_c")
        val ACCOUNT_DELETED_KEY = ComposeUtils2.createNameRef("a_d")
        val USERNAME_INPUT_COUNT = ComposeUtils2.nameFromText("u_i_c")
        val FAILED_LOGOUT_COUNT = ComposeUtils2.nameFromText("f_l_c")
    }
}
