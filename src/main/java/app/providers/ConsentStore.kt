package app.providers

/** Debug switches of the analytics SDKs. */
interface ConsentStore {
    /** Whether the AppsFlyer SDK writes its debug log. */
    val appsflyerDebugLogging: Boolean
}
