/*
 * Exchanges stored tokens with the auth backend and reports each outcome on a shared event flow.
 * `syncAuthToken` sends the access token and on success runs the login workflow.
 * `reconcileAuthToken` sends the id token, or only marks analytics once `isReady` is set, and on
 * success runs the session cleanup. Both loops emit `ErrorResult` per failure and retry at once
 * with no pause. Both workflows start by clearing the two stored tokens. Consent observation is
 * launched at construction.
 */
package app.account

import app.auth.AuthRepository
import app.scope.AppsflyerStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AuthTokenSyncer(
    private val scopesProvider: AppsflyerStore,
    private val authRepository: AuthRepository,
    val firebaseAuthRepository: FirebaseAuthRepository,
    val accountRepository: AccountRepository,
    private val accountAnalyticsRepository: AccountPrefsRepository,
    private val tokensInteractor: TokensInteractor,
    private val conversationInteractor: SearchManager,
) : ShareEvent {

    /**
     * There is no replay or buffer, so emit suspends until every current subscriber takes the
     * event, and events sent while nobody collects are lost.
     */
    val events = MutableSharedFlow<Event>()
    val eventFlow = events.asSharedFlow()

    init {
        // Runs in the store's scope, so its lifetime follows that scope rather than this object.
        scopesProvider.scope.launch {
            observeConsent()
        }
    }

    // Repeats the request until it succeeds, reporting every failure.
    suspend fun syncAuthToken() {
        // A missing token ends the call with no event. The token is read once, so every retry
        // sends the same value.
        val token = accountRepository.getAccessToken() ?: return
        while (true) {
            val result = authRepository.fetchAuthByKey(token.value)
            if (result.isSuccess) {
                runWorkflow()
            } else {
                // A failed result with no exception throws out of the loop instead of retrying.
                emitError((result.exceptionOrNull() ?: throw Exception("exception is null")) as Exception)
            }
            if (result.isSuccess) break
        }
    }

    var isReady = false

    // Set by the delete-account effect (AwaitAndNotifyEffect) once the account is deleted: the
    // sign-out that follows skips the logout request and reports SuccessLogout(true).
    var isAccountLoaded: Boolean
        get() = isReady
        set(value) {
            isReady = value
        }

    /**
     * Both getters return the same store as `scopesProvider`.
     */
    val scopeProvider get() = scopesProvider
    val scopes get() = scopesProvider

    // Signs the deleted account out the same way as a logout.
    suspend fun refreshUser() = SignOutLambda(this)()

    // Repeats until it succeeds, reporting every failure; when ready, only the analytics flag is set.
    suspend fun reconcileAuthToken() {
        val token = accountRepository.getIdToken() ?: return
        while (true) {
            val result = if (!isReady) {
                authRepository.fetchUserByKey(token.value)
            } else {
                // This branch cannot fail, so the loop runs once and cleanup follows at once.
                accountAnalyticsRepository.setAppsFlyerReady(true)
                Result.success(Unit)
            }
            if (result.isSuccess) {
                cleanupSession()
            } else {
                emitError((result.exceptionOrNull() ?: throw Exception("exception is null")) as Exception)
            }
            if (result.isSuccess) break
        }
    }

    suspend fun initAccount() {
        // Both workflows call this first, so after a success neither token is left for a later
        // sync or reconcile.
        accountRepository.saveAccessToken(null)
        accountRepository.saveIdToken(null)
    }

    suspend fun runWorkflow() {
        initAccount()
        accountRepository.refreshAccount()
        conversationInteractor.startObserving()
        accountAnalyticsRepository.resetAccountPrefs()
        // Emitted last, after the account refresh and the prefs reset.
        events.emit(SuccessLogin)
    }

    suspend fun cleanupSession() {
        initAccount()
        authRepository.authRemoteDataSource.authRemoteManager.removeAuthorizationToken()
        authRepository.authRemoteDataSource.authRemoteManager.updateAuthorizationToken()
        conversationInteractor.ensureBackendReady()
        conversationInteractor.startObserving()
        accountRepository.refreshAccount()
        // Logout always clears the premium flag.
        tokensInteractor.premiumFlag.value = false
        accountAnalyticsRepository.clearUserProperties()
        events.emit(SuccessLogout(isReady))
    }

    /**
     * Suspends under the same no-buffer rule as `events`.
     */
    suspend fun emitError(exception: Exception) = events.emit(ErrorResult(exception))

    private suspend fun observeConsent() = ObserveConsentLambda(this)()
}
