/*
 * Describes an OkHttp client setup as timeout, interceptors, an optional connection pool and
 * forced protocols, with build producing the client.
 */
package org.cyridex.aisearch.api.utils

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

interface IClientBuildStrategy {
    fun timeout(): Long
    fun supportedInterceptors(): List<Interceptor>
    fun useConnectionPull(): ConnectionPool?
    fun forcedProtocols(): List<Protocol>
    fun build(): OkHttpClient
}
