/*
 * On each invoke, trims the app version to its first two dot-separated parts, so "2.15.3" becomes
 * "2.15", before passing it to checkVersion.
 */
package assetloader

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the app's major.minor version to [AssetRequestHandler.ftpConfigRepository].
 */
class VersionCheckLambda(private val handler: AssetRequestHandler) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val appVersion = handler.appDataInteractorsProvider.appVersion.split(".").take(2).joinToString(".")
        handler.ftpConfigRepository.checkVersion(appVersion)
    }
}
