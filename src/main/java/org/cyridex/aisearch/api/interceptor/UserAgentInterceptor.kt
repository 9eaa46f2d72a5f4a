/*
 * Sets identifying headers on every request: a User-Agent made from the app version and the
 * Android version name, the platform, the stored device UUID and the language code. The device
 * UUID is read with a blocking call, and the version name is found by reflection each time.
 */
package org.cyridex.aisearch.api.interceptor

import android.os.Build
import java.lang.reflect.Modifier
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.cyridex.aisearch.api.utils.IDeviceUuidStorage

class UserAgentInterceptor(
    private val appVersionName: String,
    private val deviceUuidStorage: IDeviceUuidStorage,
    private val langDataProvider: ILangDataProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val userAgent = "AiSearch/$appVersionName okHttp/4.12.0"
        val androidVersion = getAndroidVersion()
        // For example, SDK_INT 33 matches TIRAMISU, giving "AiSearch/$appVersionName okHttp/4.12.0
        // Android TIRAMISU". When no field matches, only the base string is sent.
        val newRequest = requestBuilder
            .header("User-Agent", if (androidVersion != null) "$userAgent Android $androidVersion" else userAgent)
            .header("X-Device-Platform", "android")
            .header("X-Client-ID", runBlocking { deviceUuidStorage.getDeviceUuid().uuid })
            .header("Accept-Language", langDataProvider.getLangCode())
            .build()
        return chain.proceed(newRequest)
    }

    // Name of the static VERSION_CODES field whose value equals the running SDK level
    private fun getAndroidVersion(): String? =
        Build.VERSION_CODES::class.java.fields.firstOrNull { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name
}
