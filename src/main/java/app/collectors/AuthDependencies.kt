/*
 * Bundles the token storage and remote error logger passed to authentication code.
 */
package app.collectors

import app.logging.CrashlyticsRemoteErrorLogger
import org.cyridex.aisearch.api.utils.ITokenStorage

class AuthDependencies(
    val tokenStorage: ITokenStorage,
    val dataSourceRemoteLogger: CrashlyticsRemoteErrorLogger,
)
