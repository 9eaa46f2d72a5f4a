package J3

import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.Call

/** Coil's OkHttpNetworkFetcherFactory: fetches over the call factory [callFactory] gives on first use. */
fun k(callFactory: () -> Any?): NetworkFetcher.Factory =
    OkHttpNetworkFetcherFactory(callFactory = { callFactory() as Call.Factory })
