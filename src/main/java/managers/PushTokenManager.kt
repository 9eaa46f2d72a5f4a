package managers

import app.scope.AppsflyerStore
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogHolder
import kotlin.coroutines.resume

/** Holds the messaging token: syncToken reads it, observeToken follows its changes. */
class PushTokenManager(
    val scopeProvider: AppsflyerStore,
) {
    val token = MutableStateFlow<String?>(null)

    suspend fun syncToken() {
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
