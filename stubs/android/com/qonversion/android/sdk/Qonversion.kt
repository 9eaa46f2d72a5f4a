// Stand-in for the Qonversion SDK (com.qonversion.android.sdk), which is not served here: only the
// members the app calls. It keeps the user's id, properties and attribution on the device; there
// is no Qonversion server, so nothing is sent anywhere.
package com.qonversion.android.sdk

import android.content.Context
import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.QEnvironment
import com.qonversion.android.sdk.dto.QLaunchMode
import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import java.util.UUID

class Qonversion private constructor(private val config: QonversionConfig) {

    /** The user's Qonversion id: made once per project key and kept in the app's preferences. */
    private val qonversionId: String = run {
        val prefs = config.context.getSharedPreferences("qonversion_stand_in", Context.MODE_PRIVATE)
        val key = "user_id_" + config.projectKey
        prefs.getString(key, null) ?: ("QON_" + UUID.randomUUID().toString().replace("-", "")).also {
            prefs.edit().putString(key, it).apply()
        }
    }

    val userProperties: MutableMap<QUserPropertyKey, String> = LinkedHashMap()

    val attributions: MutableMap<QAttributionProvider, Map<*, *>> = LinkedHashMap()

    /** How many times the app asked for its purchases to be synced. */
    var purchaseSyncs: Int = 0
        private set

    fun userInfo(callback: QonversionUserCallback) {
        callback.onSuccess(QUser(qonversionId))
    }

    fun syncPurchases() {
        purchaseSyncs++
    }

    fun setUserProperty(key: QUserPropertyKey, value: String) {
        userProperties[key] = value
    }

    fun attribution(data: Map<*, *>, provider: QAttributionProvider) {
        attributions[provider] = data
    }

    companion object {
        private var instance: Qonversion? = null

        @JvmStatic
        val shared: Qonversion
            get() = instance ?: throw IllegalStateException("Qonversion has not been initialized")

        @JvmStatic
        fun initialize(config: QonversionConfig): Qonversion =
            Qonversion(config).also { instance = it }
    }
}

class QonversionConfig private constructor(
    val context: Context,
    val projectKey: String,
    val launchMode: QLaunchMode,
    val environment: QEnvironment,
) {
    class Builder(
        private val context: Context,
        private val projectKey: String,
        private val launchMode: QLaunchMode,
    ) {
        private var environment = QEnvironment.Production

        fun setEnvironment(environment: QEnvironment): Builder = apply { this.environment = environment }

        fun build() = QonversionConfig(context.applicationContext ?: context, projectKey, launchMode, environment)
    }
}
