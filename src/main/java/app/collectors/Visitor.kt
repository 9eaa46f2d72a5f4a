package app.collectors

/**
 * The app-info data source as its callers see it (AppInfoLocalDataSourceDelegate,
 * VersionInfoLambda): the same four suspend members as AppInfoSource, in the same order.
 * AppInfoProvider implements both.
 */
interface Visitor {
    /** The package name (AppInfoSource.getCurrentPackageName). */
    suspend fun fetchData(): Any?

    /** The version name (AppInfoSource.getCurrentVersionName). */
    suspend fun saveData(): Any?

    /** Whether this is a launch after install (AppInfoSource.isAppFirstLaunchedAfterInstall). */
    suspend fun handleError(): Any?

    /** The version code as text (AppInfoSource.getCurrentVersionCode). */
    suspend fun handleResult(): Any?
}
