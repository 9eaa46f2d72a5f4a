package C2;

/** R8 outline held by the minified class C2.d_2: string concatenation. */
public final class d_2 {
    private d_2() {
    }

    public static String j(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
