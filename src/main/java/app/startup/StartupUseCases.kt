package app.startup

/** Whether the device is online now: NetworkStatusChecker; the screens' view models ask it. */
interface NetworkAvailableUseCase {
    fun isOnline(): Boolean
}

/** The app-in-foreground use case the settings screen injects: AppStateHolder. */
interface AppStateIsForegroundUseCase

/** The context source the view model definitions inject: ContextHolder. */
interface ContextSource

/** The first-launch check: FirstLaunchChecker. */
interface FirstLaunchCheckSource

/** Marks the onboarding as done (the banner screen injects it): FirstLaunchWorker. */
interface FirstLaunchSource

/** The random phrases shown while an answer loads: RandomPhrasesProvider. */
interface RandomPhrasesSource
