/*
 * Keeps the current account and its tokens in one place. Tokens are read through AuthSettings and
 * written straight into its preference store. refreshAccount turns the Firebase current user into
 * an AccountState and publishes it on a state flow. For a real account it then asks the remote
 * source for the username, caching it locally, and falls back to the cached one. saveRemoteAccount
 * refreshes only after a successful remote update, so a failed update leaves the flow as it was.
 */
package app.auth

import android.net.Uri
import android.text.TextUtils
import app.auth2.AuthManager
import app.model.Account
import app.model.AnonymousUser
import app.model.FirebaseUserState
import app.model.NoUser
import app.preferences.AuthSettings
import app.preferences.AuthSettingsImpl
import app.remote.AccountRemoteSource
import authimpl.FirebaseUserImpl
import domain.AccountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.cyridex.aisearch.models.auth.AccountRemote
import org.cyridex.aisearch.models.auth.AccountState
import org.cyridex.aisearch.models.auth.AuthToken
import org.cyridex.aisearch.models.auth.AvatarUrl
import org.cyridex.aisearch.models.auth.Email
import org.cyridex.aisearch.models.auth.FirebaseUsername
import org.cyridex.aisearch.models.auth.Provider
import org.cyridex.aisearch.models.auth.Username
import store.PreferenceStore

internal class AccountRepositoryImpl(
    val remoteDataSource: AccountRemoteSource,
    val accountPrefsDataSource: AuthSettings,
    val firebase: AuthManager,
) : AccountRepository {

    /**
     * Starts as Guest until the first refreshAccount call, which is the method here that replaces
     * its value.
     */
    val accountState = MutableStateFlow<AccountState>(AccountState.Guest)

    val accountStateFlow: StateFlow<AccountState> = accountState.asStateFlow()

    override suspend fun getAccessToken(): AuthToken? {
        return accountPrefsDataSource.getAccessToken()
    }

    override suspend fun getIdToken(): AuthToken? {
        return accountPrefsDataSource.getIdToken()
    }

    override suspend fun saveAccessToken(token: AuthToken?) {
        // Writes through the concrete settings' data store, so the injected AuthSettings must be
        // an AuthSettingsImpl or this cast throws ClassCastException.
        val prefs = accountPrefsDataSource as AuthSettingsImpl
        PreferenceStore.save(prefs.dataStore, AuthSettingsImpl.ACCESS_TOKEN_KEY, token?.value)
    }

    override suspend fun saveIdToken(token: AuthToken?) {
        val prefs = accountPrefsDataSource as AuthSettingsImpl
        PreferenceStore.save(prefs.dataStore, AuthSettingsImpl.ID_TOKEN_KEY, token?.value)
    }

    // The anonymous user's token, kept before a sign-in so that the login hands its data on.
    suspend fun updateUserId(token: String) = saveAccessToken(AuthToken(token))

    // The signed-in user's token, kept before a sign-out so that the logout names that user.
    suspend fun unlinkUserId(token: String) = saveIdToken(AuthToken(token))

    override suspend fun refreshAccount() {
        val currentUser = firebase.auth.currentUser
        // A null user means no user and an anonymous user is kept apart; any other user must be a
        // FirebaseUserImpl for the cast below.
        val user: FirebaseUserState = when {
            currentUser == null -> NoUser
            currentUser.isAnonymous -> AnonymousUser
            else -> {
                val userInfo = (currentUser as FirebaseUserImpl).userInfo
                val photoUrl = userInfo.photoUrl
                // The photo URI is parsed once and cached on the user info.
                if (!TextUtils.isEmpty(photoUrl) && userInfo.photoUri == null) {
                    userInfo.photoUri = Uri.parse(photoUrl)
                }
                Account(userInfo.displayName, userInfo.email, userInfo.providerId, userInfo.photoUri)
            }
        }

        // No user and an anonymous user both count as Guest; a real account starts with a null
        // first field, which is filled with the username at the end.
        val state: AccountState = when (user) {
            AnonymousUser -> AccountState.Guest
            NoUser -> AccountState.Guest
            is Account -> AccountState.Account(
                null,
                user.username?.let { FirebaseUsername(it) },
                user.email?.let { Email(it) },
                user.provider.let { Provider(it) },
                user.avatarUrl?.toString()?.let { AvatarUrl(it) },
            )
        }

        val account = when (state) {
            is AccountState.Account -> state
            // Guests are published at once and skip the remote lookup below.
            AccountState.Guest -> {
                accountState.value = state
                return
            }
        }

        // A failed remote call and a missing username both give null here, so in either case the
        // cached username from settings is used; a fresh remote name is saved first so that later
        // refreshes can fall back to it.
        val remoteUsername = remoteDataSource.getAccount().getOrNull()?.username
        val result: Username = if (remoteUsername != null) {
            val prefs = accountPrefsDataSource as AuthSettingsImpl
            PreferenceStore.save(prefs.dataStore, AuthSettingsImpl.USERNAME_KEY, remoteUsername.value)
            remoteUsername
        } else {
            accountPrefsDataSource.getUsername()
        }

        accountState.value = account.copy(result)
    }

    /**
     * Passes the remote delete result through as it is, without refreshing accountState.
     */
    suspend fun fetchAccountToken(): Result<Unit> {
        return remoteDataSource.deleteAccount()
    }

    suspend fun saveRemoteAccount(account: AccountRemote): Result<Unit> {
        // map { } drops the response body, so callers see only success or the error;
        // refreshAccount runs only on success.
        val result = remoteDataSource.updateAccount(account).map { }
        if (result.isSuccess) {
            refreshAccount()
        }
        return result
    }
}
