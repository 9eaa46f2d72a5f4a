package managers

import android.content.Context
import app.scope.AppsflyerStore
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogHolder
import kotlin.coroutines.resume

/** Holds the messaging token: syncToken reads it, observeToken follows its changes. */
class PushTokenManager(
    val scopeProvider: AppsflyerStore,
    private val context: Context,
) {
    val token = MutableStateFlow<String?>(null)

    suspend fun syncToken() {
        // Without the Firebase project settings no FirebaseApp starts, and there is no token (as
        // FirebaseEventTracker does without Crashlytics).
        if (FirebaseApp.getApps(context).isEmpty()) return
        token.value = suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        }
    }

    suspend fun observeToken() {
        token.filterNotNull().collect { LogHolder.logger.info() }
    }
}
