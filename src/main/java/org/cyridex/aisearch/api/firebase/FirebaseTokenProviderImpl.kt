/*
 * Supplies a Firebase ID token and the user id, signing in anonymously when no user is current.
 * FirebaseException failures are logged through the injected logger and returned as Result
 * failures.
 */
package org.cyridex.aisearch.api.firebase

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import kotlinx.coroutines.tasks.await

import org.cyridex.aisearch.api.IFirebaseTokenProvider
import org.cyridex.aisearch.api.IResponseErrorLogger

class FirebaseTokenProviderImpl(
    private val firebaseResponseErrorLogger: IResponseErrorLogger,
) : IFirebaseTokenProvider {
    /**
     * FirebaseAuth.getInstance() runs at construction, so the default Firebase app must already be
     * initialized.
     */
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    override suspend fun getFirebaseToken(): Result<String> {
        return try {
            // Falls back to an anonymous sign-in when no user is signed in yet.
            val user: FirebaseUser = firebaseAuth.currentUser ?: firebaseAuth.signInAnonymously().await().user
                    ?: throw IllegalStateException("cannot get user from firebase")
            // Passing false returns the cached token unless it has expired, instead of forcing a
            // refresh.
            val idTokenResult = user.getIdToken(false).await().token
                ?: throw IllegalStateException("cannot get token from user")
            Result.success(idTokenResult)
        } catch (e: FirebaseException) {
            // Only FirebaseException is logged and wrapped; the IllegalStateException thrown above
            // escapes to the caller.
            firebaseResponseErrorLogger.log(e)
            Result.failure<String>(e)
        }
    }

    override suspend fun getFirebaseUserId(): Result<String> {
        return try {
            // After a successful anonymous sign-in, currentUser is set, so later calls reuse that
            // user.
            val user = firebaseAuth.currentUser ?: firebaseAuth.signInAnonymously().await()
                .user ?: throw IllegalStateException("cannot get user id from firebase")

            Result.success(user.uid)
        } catch (e: FirebaseException) {
            firebaseResponseErrorLogger.log(e)
            Result.failure<String>(e)
        }
    }
}
