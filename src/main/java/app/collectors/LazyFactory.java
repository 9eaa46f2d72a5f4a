/*
 * A no-argument factory whose single switch on variant builds or looks up one object per case. The
 * cases cover date and number formats, a disk cache, serializers and descriptors, a network cache
 * policy, a main-thread Handler, an HTTP client adapter and component provider lists. Cases that
 * construct objects create a new one on every invoke, and nothing is cached here. Variant 15
 * always throws, and values outside 0 to 25 return Unit.
 */
package app.collectors;

import app.json.serializers.JsonArraySerializer;
import app.json.serializers.JsonLiteralSerializer;
import app.json.serializers.JsonNullSerializer;
import app.json.serializers.JsonObjectSerializer;
import app.json.serializers.JsonPrimitiveSerializer;

import banner.model.BannerOptionDataSerializer;

import banners.HtmlBannerOptionResponseSerializer;
import banners.HtmlBannersResponseSerializer;
import banners.HtmlBannersSpecificResponseSerializer;
import banners.RateReviewResponseSerializer;

import cache.DiskCacheBuilder;

import components.ComponentProvider;

import serializers.GeneratedSerializer;
import serializers.ListSerializer;
import serializers.StringSerializer;

import storage.FileSystem;

import android.os.Handler;
import android.os.Looper;

import lists.ListUtils;

import netcache.CacheStrategy;

import network.NetworkComponentProvider;
import network.OkHttpClientAdapter;

import sequences.SequenceConversions;
import sequences.Sequences;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs;
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs;

public final class LazyFactory implements Function0 {
    public final int variant;

    public LazyFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Style 3 is DateFormat.SHORT for the time; case 1 uses 2, which is
                // DateFormat.MEDIUM, for the date.
                return DateFormat.getTimeInstance(3);
            case 1:
                return DateFormat.getDateInstance(2);
            case 2:
                // Pads to at least two digits, so 5 formats as "05" and 123 as "123".
                return new DecimalFormat("00");
            case 3: {
                DiskCacheBuilder builder = new DiskCacheBuilder();
                // The cache directory is the subfolder coil3_disk_cache under the temporary
                // directory.
                builder.directory = FileSystem.TEMP_DIRECTORY.resolve("coil3_disk_cache");
                return builder.build();
            }
            case 4:
                return new GeneratedSerializer(StringSerializer.INSTANCE, HtmlBannersResponseSerializer.INSTANCE, 1);
            case 5:
                return new GeneratedSerializer(StringSerializer.INSTANCE, RateReviewResponseSerializer.INSTANCE, 1);
            case 6:
                // List serializers take the element serializer; cases 6 and 9 use the same element
                // type.
                return new ListSerializer(HtmlBannerOptionResponseSerializer.INSTANCE, 0);
            case 7:
                return new ListSerializer(HtmlBannersSpecificResponseSerializer.INSTANCE, 0);
            case 8:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 9:
                return new ListSerializer(HtmlBannerOptionResponseSerializer.INSTANCE, 0);
            case 10:
                // Cases 10 through 14 return descriptors rather than serializers, for the
                // primitive, null, literal, object and array JSON element types.
                return JsonPrimitiveSerializer.jsonPrimitiveDescriptor;
            case 11:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 12:
                return JsonLiteralSerializer.INSTANCE.getDescriptor();
            case 13:
                return JsonObjectSerializer.jsonObjectDescriptor;
            case 14:
                return JsonArraySerializer.jsonArrayDescriptor;
            case 15:
                // Always throws, so invoking this variant reports a missing
                // LocalSavedStateRegistryOwner instead of returning a value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16:
                return CacheStrategy.DEFAULT;
            case 17:
                // The Handler posts to the main thread's Looper, whichever thread calls invoke.
                return new Handler(Looper.getMainLooper());
            case 18:
                // Builds a brand new OkHttpClient with default settings on each call.
                return new OkHttpClientAdapter(new OkHttpClient());
            case 19:
                return new GeneratedSerializer(StringSerializer.INSTANCE, BannerOptionDataSerializer.INSTANCE, 1);
            case 20:
                // Cases 20 and 21 return the same OpenedSource serializer. Case 22 returns the
                // LaunchSource serializer, and case 23 returns only its descriptor.
                return ConversationArgs.OpenedSource.Companion.serializer();
            case 21:
                return ConversationArgs.OpenedSource.Companion.serializer();
            case 22:
                return LoginArgs.LaunchSource.Companion.serializer();
            case 23:
                return LoginArgs.LaunchSource.Companion.serializer().getDescriptor();
            case 24: {
                Iterator it;
                try {
                    // Produces a one-element iterator. Any Throwable while building it is rethrown
                    // as ServiceConfigurationError, keeping its message and cause.
                    it = Arrays.asList(new NetworkComponentProvider[]{new NetworkComponentProvider()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator is drained into a list and made immutable, so callers get a fixed
                // list holding the one provider.
                return ListUtils.toImmutable(SequenceConversions.toList(Sequences.asSequence(it)));
            }
            case 25: {
                Iterator it;
                try {
                    it = Arrays.asList(new ComponentProvider[]{new ComponentProvider()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return ListUtils.toImmutable(SequenceConversions.toList(Sequences.asSequence(it)));
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
