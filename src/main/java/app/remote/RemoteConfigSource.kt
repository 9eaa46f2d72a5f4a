package app.remote

import app.json.serializers.JsonMapper
import logging.LogHolder
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

class RemoteConfigSource(val jsonMapper: JsonMapper) :
    ConfigDataSource {
    override val remoteConfig: FirebaseRemoteConfig

    init {
        remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // 3600 seconds means fetched values are reused for at least one hour before a new
                // fetch is allowed.
                minimumFetchIntervalInSeconds = 3600
            },
        )
        // Defaults come from the bundled defaults XML resource.
        remoteConfig.setDefaultsAsync(2132082694)
    }

    override fun getInt(key: String): Int {
        // The stored Long is narrowed with toInt, so a value outside the Int range keeps only its
        // low 32 bits.
        return remoteConfig.getLong(key).toInt()
    }

    /** The same value as getInt, under the name some callers use. */
    fun getValue(key: String): Int = getInt(key)

    /**
     * A failed fetch leaves the defaults and the last activated values in force, so the config
     * still counts as fetched: the failure is logged and onComplete runs.
     */
    fun onFetchFailed(error: Throwable, onComplete: () -> Unit) {
        LogHolder.logger.logWarning(error.toString())
        onComplete()
    }
}
