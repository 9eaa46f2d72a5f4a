package factories

import app.logging.CrashlyticsRemoteErrorLogger
import app.logging.CrashlyticsResponseErrorLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The error logger definitions of app/actions2/LambdaDispatcher.kt 28: 17 the remote error logger,
 * 18 the response error logger the api interceptors and remote managers take as
 * IResponseErrorLogger; both report to Crashlytics.
 */
class ErrorLoggerFactory(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        17 -> CrashlyticsRemoteErrorLogger(scope.get())
        else -> CrashlyticsResponseErrorLogger(scope.get(), scope.get())
    }
}
