package app.startup

/** Marks the first launch (onboarding) as done. */
interface FirstLaunchSource {
    suspend fun markFirstLaunch()
}
