/*
 * Configures clients built by AClientBuilder.build() with a 120000 ms (2×60×1000) connect, write
 * and read timeout. It keeps OkHttp's default protocols and pool, and adds the interceptors from
 * interceptorProvider.allInterceptors().
 */
package org.cyridex.aisearch.api.utils

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.Protocol
import org.cyridex.aisearch.api.InterceptorProvider

class ClientBuildStrategyDownloadFile(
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
        return null
    }

    companion object {
        private const val TIMEOUT = 2 * 60 * 1000L // 2 min
    }
}
