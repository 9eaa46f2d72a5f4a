package md;

import okhttp3.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Minified name of Retrofit.Builder, with R8's member names: b(url) = baseUrl, a(factory) =
 * addConverterFactory, the field a = the call factory set by client(), c() = build. The project
 * creates every instance, so this wraps the real builder.
 */
public final class S_2 {
    /** The OkHttpClient (call factory) the built Retrofit uses; the default client when null. */
    public Call.Factory a;

    private final Retrofit.Builder builder = new Retrofit.Builder();

    public S_2 b(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public S_2 a(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public Built c() {
        if (a != null) {
            builder.callFactory(a);
        }
        return new Built(builder.build());
    }

    /** The built Retrofit, with R8's name b(service) for create(service). */
    public static final class Built {
        public final Retrofit retrofit;

        Built(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        public <T> T b(Class<T> service) {
            return retrofit.create(service);
        }
    }
}
