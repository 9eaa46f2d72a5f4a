/*
 * Forwards each of the three service-loader calls to one OkHttpNetworkFetcherServiceLoaderTarget,
 * so Coil sees that target's factory, Uri type and priority unchanged.
 */
package network;

import coil3.Uri;
import coil3.fetch.Fetcher;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;
import kotlin.reflect.KClass;

/** Coil's OkHttp network fetcher as its service loader finds it (OkHttpNetworkFetcherServiceLoaderTarget). */
public final class NetworkComponentProvider implements FetcherServiceLoaderTarget<Uri> {
    private final OkHttpNetworkFetcherServiceLoaderTarget target = new OkHttpNetworkFetcherServiceLoaderTarget();

    @Override
    public Fetcher.Factory<Uri> factory() {
        return target.factory();
    }

    @Override
    public KClass<Uri> type() {
        return target.type();
    }

    @Override
    public int priority() {
        // Ordering among registered fetcher targets rests on the wrapped target's value alone.
        return target.priority();
    }
}
