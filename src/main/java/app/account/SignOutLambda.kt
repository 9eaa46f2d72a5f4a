/*
 * Signs the user out: unlinks the stored user id using the current Firebase token, then signs out
 * of the auth client.
 */
package app.account

import app.auth.AccountRepositoryImpl
import app.auth.GoogleFirebaseAuthRepository

class SignOutLambda(private val owner: AuthTokenSyncer) {
    suspend operator fun invoke() {
        val oldToken = (owner.firebaseAuthRepository as GoogleFirebaseAuthRepository)
            .getFirebaseToken()?.value
        // Without a token, an error is emitted and neither the unlink nor the sign-out runs.
        if (oldToken == null) {
            owner.emitError(Exception("cannot get old fb token"))
            return
        }
        (owner.accountRepository as AccountRepositoryImpl)
            .unlinkUserId(oldToken)
        (owner.firebaseAuthRepository as GoogleFirebaseAuthRepository)
            .firebase.authClient.signOut()
    }
}
