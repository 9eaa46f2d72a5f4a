/*
 * Adds an aiby_serv routing header with a value fixed at construction to each request, or leaves
 * the request unchanged when that value is empty.
 */
package org.cyridex.aisearch.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RoutingInterceptor(
    private val headerRoutingValue: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // An empty value sends no header at all, rather than an empty one.
        if (headerRoutingValue.isNotEmpty()) {
            requestBuilder.header(HEADER_AIBY_SERV, headerRoutingValue)
        }
        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val HEADER_AIBY_SERV = "aiby_serv"
    }
}
