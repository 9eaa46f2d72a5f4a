package appsflyer.data

/** The analytics SDK keys under the name these callers import. */
typealias AdsEventSource = AdsCache
