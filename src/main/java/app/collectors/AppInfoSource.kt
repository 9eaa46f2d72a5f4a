package app.collectors

/** The installed app's package, version and install state (AppInfoProvider). */
interface AppInfoSource {
    suspend fun getCurrentPackageName(): String

    suspend fun getCurrentVersionName(): String

    suspend fun isAppFirstLaunchedAfterInstall(): Boolean

    suspend fun getCurrentVersionCode(): String
}
