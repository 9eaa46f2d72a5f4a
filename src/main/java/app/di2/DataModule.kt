/*
 * Registers the data-layer classes with Koin. The reader and the two checkers are factories, made
 * new on each injection, while SubscriptionsRepository is one shared singleton.
 */
package app.di2

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object DataModule {
    val module = module {
        factoryOf(::VersionReader)
        factoryOf(::AuthChecker)
        factoryOf(::Checker)
        singleOf(::SubscriptionsRepository)
    }
}
