package cache;

import coil3.disk.DiskCache;
import okio.Path;

/** Coil's disk cache builder (DiskCache.Builder) with its directory as a field. */
public final class DiskCacheBuilder {
    public Path directory;

    public DiskCache build() {
        return new DiskCache.Builder().directory(directory).build();
    }
}
