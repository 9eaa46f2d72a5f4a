/*
 * Wraps the NetworkClient that Coil's OkHttp module builds from a Call.Factory and hands every
 * request straight to it.
 */
package network;

import coil3.network.NetworkClient;
import coil3.network.NetworkRequest;
import coil3.network.NetworkResponse;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.Call;

/** Coil's network client over an OkHttp call factory (Call.Factory.asNetworkClient()). */
public final class OkHttpClientAdapter implements NetworkClient {
    private final NetworkClient client;

    public OkHttpClientAdapter(Call.Factory callFactory) {
        // Built once per adapter, so each request runs on the call factory given here.
        this.client = OkHttpNetworkFetcher.asNetworkClient(callFactory);
    }

    @Override
    public <T> Object executeRequest(
            NetworkRequest request,
            Function2<? super NetworkResponse, ? super Continuation<? super T>, ?> block,
            Continuation<? super T> continuation) {
        // The block and continuation pass through untouched, so response handling and suspension
        // stay the wrapped client's.
        return client.executeRequest(request, block, continuation);
    }
}
