package netcache;

/** Coil's network cache strategy: the default one (CacheStrategy.DEFAULT). */
public final class CacheStrategy {
    public static final coil3.network.CacheStrategy DEFAULT = coil3.network.CacheStrategy.DEFAULT;

    private CacheStrategy() {
    }
}
