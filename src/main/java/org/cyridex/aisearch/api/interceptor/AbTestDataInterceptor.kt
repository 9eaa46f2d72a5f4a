/*
 * Adds an x-ab-group header to each request, then passes the request down the chain.
 */
package org.cyridex.aisearch.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class AbTestDataInterceptor(
    private val abTestProvider: IAbTestDataProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The provider is asked on every request, so a changed variant applies from the next call.
        val newRequest = chain.request().newBuilder()
            .header("x-ab-group", abTestProvider.getAbGroupVariant())
            .build()

        return chain.proceed(newRequest)
    }
}
