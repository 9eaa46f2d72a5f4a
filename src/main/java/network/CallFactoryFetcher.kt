package network

import okhttp3.Call

/** Fetches over the given OkHttp call factory. */
class CallFactoryFetcher(val callFactory: Call.Factory)
