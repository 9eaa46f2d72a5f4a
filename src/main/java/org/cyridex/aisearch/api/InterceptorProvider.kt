/*
 * Builds the OkHttp interceptor list for the API client from token, device-id, language and
 * A/B-test sources plus the configured base URLs. Each private factory creates a new interceptor
 * on every call. allInterceptors therefore returns fresh token, routing, user-agent and A/B-test
 * interceptors, followed by the package-level logged interceptors. OkHttp runs application
 * interceptors in the order they were added. So, added in this order, the token interceptor acts
 * first and the logged ones act last.
 */
package org.cyridex.aisearch.api

import okhttp3.Interceptor
import org.cyridex.aisearch.api.interceptor.AbTestDataInterceptor
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.api.interceptor.ILangDataProvider
import org.cyridex.aisearch.api.interceptor.RoutingInterceptor
import org.cyridex.aisearch.api.interceptor.TokenInterceptor
import org.cyridex.aisearch.api.interceptor.UserAgentInterceptor
import org.cyridex.aisearch.api.interceptor.loggedInterceptors
import org.cyridex.aisearch.api.utils.IDeviceUuidStorage
import org.cyridex.aisearch.api.utils.ITokenStorage

class InterceptorProvider(
    private val tokenStorage: ITokenStorage,
    private val deviceUuidStorage: IDeviceUuidStorage,
    private val langDataProvider: ILangDataProvider,
    private val abTestDataProvider: IAbTestDataProvider,
    private val baseUrls: BaseUrlsContainer,
    private val appVersionName: String,
    private val firebaseResponseErrorLogger: IResponseErrorLogger
) {
    private fun routingInterceptor(): Interceptor {
        return RoutingInterceptor(baseUrls.headRouting)
    }

    private fun abTestAdminInterceptor(): Interceptor {
        return AbTestDataInterceptor(abTestDataProvider)
    }

    private fun tokenInterceptor(): Interceptor {
        return TokenInterceptor(tokenStorage, baseUrls.urls)
    }

    private fun userAgentInterceptor(): Interceptor {
        return UserAgentInterceptor(appVersionName, deviceUuidStorage, langDataProvider)
    }

    /**
     * Returns the package-level loggedInterceptors value, not a list built from this provider's
     * fields.
     */
    fun loggedInterceptors(): List<Interceptor> {
        return loggedInterceptors
    }

    fun allInterceptors(): List<Interceptor> {
        val interceptors = mutableListOf(
            tokenInterceptor(),
            routingInterceptor(),
            userAgentInterceptor(),
            abTestAdminInterceptor(),
        )
        // Appended after the other four, so the logged interceptors come last in the chain.
        interceptors.addAll(loggedInterceptors())
        return interceptors
    }

    /**
     * urls is handed to TokenInterceptor and headRouting to RoutingInterceptor.
     */
    data class BaseUrlsContainer(
        val urls: List<String>,
        val headRouting: String,
    )
}
