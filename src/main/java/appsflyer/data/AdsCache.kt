package appsflyer.data

/** The project keys of the analytics SDKs. */
interface AdsCache {
    val appsflyerKey: String
    val amplitudeKey: String
}
