// Stand-in for the Google sign-in service (Google's sign-in SDK can't be had here): signIn() takes the
// Google account on the device (AccountManager, type "com.google") and signs Firebase in with it
// (the Firebase auth stand-in, com.google.firebase.auth). With no Google account on the device the
// sign-in fails, as the account picker would.
package googleauth

import android.accounts.AccountManager
import android.content.Context
import app.model.SignInResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

class GoogleAuthSdk(private val context: Context) {

    suspend fun signIn(): SignInResult {
        val account = AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
            ?: return SignInResult.Failure(IllegalStateException("No Google account on the device"))
        return try {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.name, null)).await()
            SignInResult.Success
        } catch (e: Exception) {
            SignInResult.Failure(e)
        }
    }

    companion object {
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }
}
