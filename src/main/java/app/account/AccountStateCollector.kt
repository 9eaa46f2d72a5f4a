/*
 * Maps each emitted account state to a login-state label and logs it, then logs a login type, both
 * through the owner's analytics client. Collecting the owner's account flow calls emit, which
 * hands the value to handleState. For a guest, the state is chosen from the account-deleted flag
 * and the account counter in the owner's analytics repository.
 */
package app.account

import appsflyer.data.LoginState
import appsflyer.data.LoginType
import app.preferences.RetryConfig
import app.storage.PreferenceStore
import events.EventParams
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.auth.AccountState
import tracking.logParams

class AccountStateCollector(val owner: TrackingConsentController) : FlowCollector<AccountState> {
    override suspend fun emit(value: AccountState) {
        handleState(value)
    }

    /**
     * Returns without logging anything when the state is neither Account nor Guest, or when a
     * guest's counter is negative.
     */
    suspend fun handleState(accountState: AccountState) {
        val state = when (accountState) {
            is AccountState.Account -> {
                LoginState.LOGIN_ACTIVE
            }
            AccountState.Guest -> {
                // A guest is classified by the deletion flag first, then by the stored account counter
                val repo = owner.accountAnalyticsRepository
                // The cast throws ClassCastException if the data source is not a RetryConfig.
                val prefs = repo.accountPrefsDataSource as RetryConfig
                // The flag defaults to false, so a missing key falls through to the counter
                // checks.
                if (PreferenceStore.readValue(prefs.store, RetryConfig.ACCOUNT_DELETED_KEY, false)) {
                    LoginState.ACCOUNT_DELETED
                } else if (repo.getAccountCounter() == 0) {
                    LoginState.WITHOUT_LOGIN
                } else if (repo.getAccountCounter() > 0) {
                    LoginState.LOGGED_OUT
                } else return
            }
            else -> return
        }

        val stateAnalytics = owner.amplitude
        // The when covers all four LoginState values, so a label is always chosen.
        val stateName = when (state) {
            LoginState.WITHOUT_LOGIN -> "without_login"
            LoginState.LOGIN_ACTIVE -> "login_active"
            LoginState.LOGGED_OUT -> "logged_out"
            LoginState.ACCOUNT_DELETED -> "account_deleted"
        }
        val stateParams = EventParams(27)
        // The label is always stored under the key login_active. For example, a deleted account
        // logs login_active=account_deleted.
        stateParams.put("login_active", stateName)
        logParams(stateAnalytics.client, stateParams)

        // The login type is fixed to GOOGLE, so only the GOOGLE branch runs.
        val loginType = LoginType.GOOGLE
        val typeAnalytics = owner.amplitude
        when (loginType) {
            LoginType.GOOGLE -> {
                val typeParams = EventParams(27)
                typeParams.put("login_type", "GOOGLE")
                logParams(typeAnalytics.client, typeParams)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
