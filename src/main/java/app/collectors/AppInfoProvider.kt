/*
 * Reports facts about the running app's own package: its name, version name, version code as text,
 * and whether it has been updated since install. The generic AppInfoSource and Visitor hooks each
 * delegate to one of these lookups. Each version or install lookup queries the application
 * context's PackageManager again, with no caching.
 */
package app.collectors

import android.content.Context
import android.os.Build
import app.compat.PackageInfoFlagsProvider

class AppInfoProvider(val context: Context) : AppInfoSource, Visitor {

    /**
     * The hooks map by position, not by name: fetchData gives the package name, saveData the
     * version name, handleError the first-launch check, and handleResult the version code.
     */
    override suspend fun fetchData(): Any? = getCurrentPackageName()

    override suspend fun saveData(): Any? = getCurrentVersionName()

    override suspend fun handleError(): Any? = isAppFirstLaunchedAfterInstall()

    override suspend fun handleResult(): Any? = getCurrentVersionCode()

    override suspend fun getCurrentPackageName(): String =
        context.applicationContext.packageName

    @Suppress("DEPRECATION")
    override suspend fun getCurrentVersionName(): String =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.packageManager.getPackageInfo(
                context.applicationContext.packageName,
                PackageInfoFlagsProvider.packageInfoFlags()
            ).versionName
        } else {
            context.applicationContext.packageManager.getPackageInfo(
                context.applicationContext.packageName,
                0
            ).versionName
        }) ?: "APP_VERSION_UNAVAILABLE_DEV"

    override suspend fun isAppFirstLaunchedAfterInstall(): Boolean =
        context.applicationContext.packageManager
            .getPackageInfo(context.applicationContext.packageName, 0)
            .run { firstInstallTime == lastUpdateTime }

    override suspend fun getCurrentVersionCode(): String =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.packageManager.getPackageInfo(
                context.applicationContext.packageName,
                PackageInfoFlagsProvider.packageInfoFlags()
            )
        } else {
            context.applicationContext.packageManager.getPackageInfo(context.applicationContext.packageName, 0)
        }).longVersionCode.toString()
}
