package concurrency

import app.scope.DispatchersProvider
import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher the billing use-cases run on (io of the app's dispatchers). */
class ApiClientFactory(private val dispatchers: DispatchersProvider) {
    fun getApiClient(): CoroutineDispatcher = dispatchers.io
}
