package app.scope

import appscope.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope

/**
 * The app's coroutine scopes, shared by the managers and interactors: [io], [default] and [main]
 * (app/core2/CoroutineScopes.kt builds them). The other accessors are the names the callers use
 * for the app scope, which is [default]; [mainScope] is [main].
 */
interface AppsflyerStore : AppCoroutineScope {
    val io: CoroutineScope
    val default: CoroutineScope
    val main: CoroutineScope

    override val scope: CoroutineScope
        get() = default

    val appScope: CoroutineScope
        get() = default

    fun scope(): CoroutineScope = default

    fun appScope(): CoroutineScope = default

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("provideAppScope")
    fun getScope(): CoroutineScope = default

    fun provideScope(): CoroutineScope = default

    fun applicationScope(): CoroutineScope = default

    fun mainScope(): CoroutineScope = main
}
