package L9;

/** Minified okio Path.Companion: b = the directory separator. */
public final class D_2 {
    public static final String b = okio.Path.DIRECTORY_SEPARATOR;

    private D_2() {
    }
}
