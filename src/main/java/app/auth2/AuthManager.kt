/*
 * Publishes the Firebase sign-in state as a nullable Boolean flow and fetches a token string for
 * the current user. The listener registered in init is the only writer of userState shown here,
 * and userState stays null until that listener first runs.
 */
package app.auth2

import L5.h_2
import U5.f_2
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

class AuthManager {
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val userState = MutableStateFlow<Boolean?>(null)
    val stateHolder: StateFlow<Boolean?> = userState.asStateFlow()
    val authState get() = stateHolder
    val authClient get() = auth

    init {
        val listener = AuthStateListener(this)
        auth.d.add(listener)
        val notifyListener = K5.b_2(auth, listener, false, 10)
        auth.u.execute(notifyListener)
    }

    suspend fun fetchToken(): String? {
        // Returns null at once when no user is signed in, before any token request is made.
        val user = auth.f ?: return null
        return FirebaseAuth.getInstance(h_2.e((user as f_2).c)).d(user, false)?.await()?.a
    }
}
