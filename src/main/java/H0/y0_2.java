package H0;

/** The layout of a packed touch bounds expansion (H0.d_2): b is the bits that each side takes. */
public final class y0_2 {
    public static final int b = 16;

    private y0_2() {
    }
}
