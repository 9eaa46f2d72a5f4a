/*
 * Supplies AClientBuilder.build() with a short 5000 ms (5×1000) connect, write and read timeout.
 * It keeps OkHttp's default protocols and connection pool, and adds the interceptors returned by
 * interceptorProvider.allInterceptors().
 */
package org.cyridex.aisearch.api.utils

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.Protocol
import org.cyridex.aisearch.api.InterceptorProvider

class ClientBuildStrategyHttpMeta(
    private val interceptorProvider: InterceptorProvider
) : AClientBuilder() {

    override fun timeout() = TIMEOUT

    override fun forcedProtocols(): List<Protocol> {
        return emptyList()
    }

    override fun supportedInterceptors(): List<Interceptor> {
        return interceptorProvider.allInterceptors()
    }

    override fun useConnectionPull(): ConnectionPool? {
        return null // Not using
    }

    companion object {
        private const val TIMEOUT = 5 * 1000L // 5 sec
    }
}
