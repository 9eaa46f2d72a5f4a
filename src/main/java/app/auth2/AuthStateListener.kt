package app.auth2

import com.google.firebase.auth.FirebaseAuth

/**
 * Registered by AuthManager at startup and writes into its userState flow on every auth change.
 */
class AuthStateListener(private val authManager: AuthManager) : FirebaseAuth.AuthStateListener {
    // Publishes the signed-in user's flag, or true while no user is signed in.
    override fun onAuthChanged(auth: FirebaseAuth) {
        authManager.userState.value = auth.f?.R() ?: true
    }
}
