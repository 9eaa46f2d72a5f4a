package app.actions2

import app.account.VoiceLanguageManager
import app.scope.AppsflyerStore
import app.startup.NetworkStatusChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The names ActionDispatcher reads for members its targets hold under other names.

/** Whether the network is available now (the history delete, id 13). */
internal fun NetworkStatusChecker.isNetworkAvailable(): Boolean = isOnline()

/** The app's coroutine scopes the speech manager runs its work in. */
internal val VoiceLanguageManager.scopeProvider: AppsflyerStore get() = scopesProvider

/** Cancels the running recognition (id 3); the recognizer is only used on the main thread. */
internal suspend fun VoiceLanguageManager.cancelRecognition() = withContext(Dispatchers.Main) {
    speechService.recognizer.cancel()
}

