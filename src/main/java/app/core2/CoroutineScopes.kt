/*
 * Builds three long-lived coroutine scopes, one each for the IO, default and main dispatchers, and
 * hands them out through the scope provider, API client and navigator interfaces.
 */
package app.core2

import app.di6.CoroutineScope
import app.di6.G_2
import app.client.ApiClient
import app.scope.ScopeProvider
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

class CoroutineScopes constructor(
    dispatchersProvider: LoadPagesBlock
) : ScopeProvider, ApiClient, INavigator.IMainScopeProvider {

    /**
     * Each scope combines a dispatcher with its own G_2.e() result, and the provider must be an
     * AppDispatchers or construction throws.
     */
    val ioScope = G_2.b(
        (dispatchersProvider as AppDispatchers).ioDispatcher + G_2.e()
    )

    val defaultScope = G_2.b(
        (dispatchersProvider as AppDispatchers).defaultDispatcher + G_2.e()
    )

    val mainScope = G_2.b(
        (dispatchersProvider as AppDispatchers).mainDispatcher + G_2.e()
    )

    override val io: CoroutineScope get() = ioScope

    override val default: CoroutineScope get() = defaultScope

    override val main: CoroutineScope get() = mainScope
}
