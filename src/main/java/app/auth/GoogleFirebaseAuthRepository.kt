/*
 * Bridges Google sign-in and Firebase. signInWithFirebase runs the Google SDK flow and maps its
 * three outcomes to AuthFirebaseResult. getFirebaseToken wraps the token that AuthManager fetches.
 */
package app.auth

import app.auth2.AuthManager
import app.model.SignInResult
import domain.GoogleAuthRepository
import googleauth.GoogleAuthSdk
import org.cyridex.aisearch.models.auth.AuthFirebaseResult
import org.cyridex.aisearch.models.auth.AuthToken

internal class GoogleFirebaseAuthRepository(
    val googleAuthSdk: GoogleAuthSdk,
    val firebase: AuthManager,
) : GoogleAuthRepository {

    val authState = firebase.authState

    suspend fun getFirebaseToken(): AuthToken? {
        val token = firebase.fetchToken()
        // A null token from Firebase gives null rather than an AuthToken holding nothing.
        return if (token != null) AuthToken(token) else null
    }

    suspend fun signInWithFirebase(): AuthFirebaseResult {
        return when (val result = googleAuthSdk.signIn()) {
            is SignInResult.Success -> AuthFirebaseResult.Success
            is SignInResult.Failure -> AuthFirebaseResult.Failure(result.error)
            is SignInResult.Cancel -> AuthFirebaseResult.Cancel
        }
    }
}
