/*
 * Declares a shared list of OkHttp interceptors, which is empty.
 */
package org.cyridex.aisearch.api.interceptor

import okhttp3.Interceptor

val loggedInterceptors: List<Interceptor> = emptyList()
