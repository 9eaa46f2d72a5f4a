package H0;

/** Touch bounds expansions under their minified name: four sides packed in one long. */
public final class d_2 {
    private d_2() {
    }

    /**
     * Packs the four sides, in pixels, y0_2.b bits each (start lowest, then top, end, bottom); a
     * side is clamped to what its bits hold.
     */
    public static long d(int start, int top, int end, int bottom) {
        long mask = (1L << y0_2.b) - 1;
        return (Math.min(start, mask) & mask)
                | (Math.min(top, mask) & mask) << y0_2.b
                | (Math.min(end, mask) & mask) << (2 * y0_2.b)
                | (Math.min(bottom, mask) & mask) << (3 * y0_2.b);
    }
}
