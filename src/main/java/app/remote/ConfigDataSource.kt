package app.remote

/** Remote configuration values by key (RemoteConfigSource, over Firebase Remote Config). */
interface ConfigDataSource {
    fun getInt(key: String): Int
}
