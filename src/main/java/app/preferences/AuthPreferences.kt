/*
 * Reads the stored access and refresh tokens and the username from the app DataStore through read
 * helpers inherited from OnboardingSaver. It wraps each raw string in AuthToken or Username for
 * the AuthSettings contract.
 */
package app.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.AppDataStore
import app.onboarding.OnboardingSaver
import org.cyridex.aisearch.models.auth.AuthToken
import org.cyridex.aisearch.models.auth.Username

class AuthPreferences(
	dataStore: AppDataStore,
	version: Int
) : OnboardingSaver(dataStore, version), AuthSettings {

	companion object {
		private val accessTokenKey = stringPreferencesKey("a_t")
		private val refreshTokenKey = stringPreferencesKey("n_a_t")
		private val userNameKey = stringPreferencesKey("u_n")
		val ACCESS_TOKEN_KEY get() = accessTokenKey
		val ID_TOKEN_KEY get() = refreshTokenKey
		val USERNAME_KEY get() = userNameKey
	}

	/**
	 * Gives null rather than an empty token when nothing was read, because let only runs on a
	 * non-null string.
	 */
	override suspend fun getAccessToken(): AuthToken? = readPreference(accessTokenKey)
		?.let(::AuthToken)


	override suspend fun getRefreshToken(): AuthToken? = readPreference(refreshTokenKey)
		?.let(::AuthToken)

	/**
	 * The return type is non-null, and "Guest" is the value that readPreferenceOrDefault falls
	 * back to.
	 */
	override suspend fun getUsername(): Username = readPreferenceOrDefault(
		key = userNameKey,
		defaultValue = "Guest"
	).let { Username(it) }
}
