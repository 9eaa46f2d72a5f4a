package L9;

/** Minified okio FileSystem: a = FileSystem.SYSTEM, the host's own file system. */
public final class r {
    public static final okio.FileSystem a = okio.FileSystem.SYSTEM;

    private r() {
    }
}
