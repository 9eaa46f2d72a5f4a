/*
 * Turns the values a subclass supplies into an OkHttpClient: one timeout in milliseconds for
 * connect, write and read, an optional protocol list, an optional connection pool, and the
 * interceptors. Each build() starts from a fresh OkHttpClient.Builder and returns a new client.
 */
package org.cyridex.aisearch.api.utils

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

abstract class AClientBuilder : IClientBuildStrategy {

    override fun build(): OkHttpClient {

        val clientBuilder = OkHttpClient.Builder()

        clientBuilder
            .also { builder ->
                builder.connectTimeout(timeout(), TimeUnit.MILLISECONDS)
                builder.writeTimeout(timeout(), TimeUnit.MILLISECONDS)
                builder.readTimeout(timeout(), TimeUnit.MILLISECONDS)
            }
            .also { builder ->
                val protocols = forcedProtocols()
                    .takeIf { it.isNotEmpty() }

                // An empty list leaves OkHttp's default protocols in place.
                protocols?.let { forcedProtocols ->
                    builder.protocols(forcedProtocols)
                }
            }
            .also { builder ->
                val connectionPull = useConnectionPull()
                // Null keeps the builder's own pool.
                if (connectionPull != null) {
                    builder.connectionPool(connectionPull)
                }
            }
            .also { builder ->
                val supportedInterceptors = supportedInterceptors()

                // These are added as application interceptors, in list order.
                supportedInterceptors
                    .forEach { interceptor ->
                        builder.addInterceptor(interceptor)
                    }
            }

        return clientBuilder.build()
    }

    companion object {
        private const val LOG_OKHTTP_EVENTS_IN_DEBUG = false
    }
}
