/*
 * Forwards each read of io, default and main to the wrapped scopesProvider; the wrapper keeps no
 * scopes of its own.
 */
package app.scope

import app.di6.E_2

class ScopesProviderWrapper(
    val scopesProvider: AppsflyerStore,
) : AppsflyerStore {
    override val io: E_2
        get() = scopesProvider.io

    override val default: E_2
        get() = scopesProvider.default

    override val main: E_2
        get() = scopesProvider.main
}
