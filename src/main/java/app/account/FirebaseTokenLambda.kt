/*
 * Re-authenticates through Firebase: reads the current token, stores it as the user id, then signs
 * in and reports a failure or cancellation through the owner.
 */
package app.account

import app.auth.AccountRepositoryImpl
import app.auth.GoogleFirebaseAuthRepository
import org.cyridex.aisearch.models.auth.AuthFirebaseResult

class FirebaseTokenLambda(private val owner: AuthTokenSyncer) {
    suspend operator fun invoke() {
        val oldToken = (owner.firebaseAuthRepository as GoogleFirebaseAuthRepository)
            .getFirebaseToken()?.value
        // A missing token emits an error and returns before any repository change or sign-in.
        if (oldToken == null) {
            owner.emitError(Exception("cannot get old fb token"))
            return
        }
        (owner.accountRepository as AccountRepositoryImpl)
            .updateUserId(oldToken)
        // The user id has already been updated from the old token, even when this sign-in fails or
        // is cancelled.
        when (val result = (owner.firebaseAuthRepository as GoogleFirebaseAuthRepository).signInWithFirebase()) {
            AuthFirebaseResult.Success -> Unit
            is AuthFirebaseResult.Failure -> owner.emitError(result.exception)
            AuthFirebaseResult.Cancel -> owner.events.emit(CancelSignIn)
        }
    }
}
