package M9;

/** okio's hex digit decoding (private in okio). */
public final class b_2 {
    private b_2() {
    }

    /** The value of one hex digit, either case; anything else throws IllegalArgumentException. */
    public static int a(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
