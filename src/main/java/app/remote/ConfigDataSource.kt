package app.remote

/** Remote configuration values by key (RemoteConfigSource, over Firebase Remote Config). */
interface ConfigDataSource {
    fun getInt(key: String): Int

    /** The Firebase Remote Config the values come from (string values are read from it). */
    val remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig
}
