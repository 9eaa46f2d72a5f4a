/*
 * Adds a Bearer authorization header to requests whose URL matches a configured fragment, unless
 * the Retrofit method is annotated NoAuthorization. The token is read from ITokenStorage on every
 * matching request, and other requests pass through unchanged.
 */
package org.cyridex.aisearch.api.interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.cyridex.aisearch.api.exception.TokenIsNullException
import org.cyridex.aisearch.api.utils.ITokenStorage
import org.cyridex.aisearch.api.utils.annotation.NoAuthorization
import retrofit2.Invocation

class TokenInterceptor(
    private val tokenStorage: ITokenStorage,
    private val urls: List<String>,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only requests to listed URLs get a token, unless the API method opts out
        return if (urls.any { request.url.toString().contains(it) } && !request.containsNoAuthorizationAnnotation()) {
            // runBlocking waits for the suspending storage read inside OkHttp's synchronous
            // intercept, blocking the calling thread until the token arrives.
            val tokenData = runBlocking { tokenStorage.getTokenData() }
            when {
                // Throwing here stops the call, so a matching request never goes out without a
                // token.
                tokenData == null -> throw TokenIsNullException()

                else -> {
                    val requestWithToken = request.newBuilder()
                        .header("authorization", "Bearer ${tokenData.token}")
                        .build()

                    chain.proceed(requestWithToken)
                }
            }
        } else {
            chain.proceed(request)
        }
    }

    /**
     * Retrofit tags each request it builds with an Invocation for the interface method. Requests
     * without that tag count as not opted out, so they still get a token.
     */
    private fun Request.containsNoAuthorizationAnnotation(): Boolean {
        val invocation = tag(Invocation::class.java)
        val method = invocation?.method()
        return method?.getAnnotation(NoAuthorization::class.java) != null
    }
}
