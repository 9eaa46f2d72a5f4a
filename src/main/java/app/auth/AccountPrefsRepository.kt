package app.auth

import app.preferences.AccountPrefsDataSource

class AccountPrefsRepository(
    val accountPrefsDataSource: AccountPrefsDataSource
) {
    suspend fun getAccountCounter(): Int = accountPrefsDataSource.getAccountCounter()

    /**
     * Reset clears the counter and sets the account flag back to false.
     */
    suspend fun resetAccountPrefs() {
        accountPrefsDataSource.clearAccountCounter()
        accountPrefsDataSource.setAccountFlag(false)
    }
}
