/*
 * Supplies AClientBuilder.build() with a 60000 ms (60×1000) timeout for connect, write and read.
 * It leaves protocols and connection pool at OkHttp's defaults, and adds the interceptors from
 * interceptorProvider.allInterceptors().
 */
package org.cyridex.aisearch.api.utils

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.Protocol
import org.cyridex.aisearch.api.InterceptorProvider

class ClientBuildStrategyQuestion(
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
        private const val TIMEOUT = 60 * 1000L // 1 min
    }
}
