/*
 * Registers fetchSubscriptions and getSubscriptionConfig as Koin singletons, so each is built once
 * and shared.
 */
package app.di2

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object CoreModule {
    val module = module {
        singleOf(::fetchSubscriptions)
        singleOf(::getSubscriptionConfig)
    }
}
