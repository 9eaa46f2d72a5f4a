package app.startup

import kotlinx.coroutines.flow.Flow

/** Whether the device is online: NetworkStatusChecker; the screens' view models ask it. */
interface NetworkAvailableUseCase {
    fun isOnline(): Boolean

    /** Online now and on each change of the network state. */
    fun observe(): Flow<Boolean>

    operator fun invoke(): Boolean = isOnline()
}

/** The app-in-foreground use case the settings screen injects: AppStateHolder. */
interface AppStateIsForegroundUseCase

/** The context source the view model definitions inject: ContextHolder. */
interface ContextSource {
    /** Puts [text] on the system clipboard as plain text (the debug screen's copy action). */
    fun copyText(text: String) {
        val context = (this as ContextHolder).context
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text))
    }
}

/** The first-launch check: FirstLaunchChecker. */
interface FirstLaunchCheckSource

/** Marks the onboarding as done (the banner screen injects it): FirstLaunchWorker. */
interface FirstLaunchSource {
    suspend fun markFirstLaunch()
}

/** The random phrases shown while an answer loads: RandomPhrasesProvider. */
interface RandomPhrasesSource
