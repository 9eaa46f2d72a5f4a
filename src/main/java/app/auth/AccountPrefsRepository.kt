package app.auth

import app.preferences.AccountPrefsDataSource

class AccountPrefsRepository(
    val accountPrefsDataSource: AccountPrefsDataSource
) {
    suspend fun getAccountCounter(): Int = accountPrefsDataSource.getAccountCounter()

    /** The login screen open counter (the account counter) under the name the login screen reads. */
    suspend fun getLoginScreenCount(): Int = getAccountCounter()

    /** The account preferences the counters are kept in. */
    val preferences: AccountPrefsDataSource get() = accountPrefsDataSource

    /**
     * Reset clears the counter and sets the account flag back to false.
     */
    suspend fun resetAccountPrefs() {
        accountPrefsDataSource.clearAccountCounter()
        accountPrefsDataSource.setAccountFlag(false)
    }

    /** Sets the account-deleted flag: the sign-out after an account deletion marks it. */
    suspend fun setAppsFlyerReady(value: Boolean) = accountPrefsDataSource.setAccountFlag(value)

    /** A sign-out restarts the login-screen counter. */
    suspend fun clearUserProperties() = accountPrefsDataSource.clearAccountCounter()
}
