package org.koin.compose

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import org.koin.dsl.includes

/**
 * The set-up block of a Koin application started from Compose on Android (not in koin-compose
 * 4.0.4, which the build uses): the Android context, the Android logger at the given level, then
 * the given configuration.
 */
object KoinApplication_androidKt {
    @JvmStatic
    fun a(context: Context, level: Level, configuration: KoinConfiguration, application: KoinApplication) {
        application.androidContext(context)
        application.androidLogger(level)
        application.includes(configuration)
    }
}
