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
interface ContextSource

/** The first-launch check: FirstLaunchChecker. */
interface FirstLaunchCheckSource

/** Marks the onboarding as done (the banner screen injects it): FirstLaunchWorker. */
interface FirstLaunchSource {
    suspend fun markFirstLaunch()
}

/** The random phrases shown while an answer loads: RandomPhrasesProvider. */
interface RandomPhrasesSource
