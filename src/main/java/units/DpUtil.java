package units;

/** Dp's equality on raw float values (Dp.equals): NaN equals NaN. */
public final class DpUtil {
    private DpUtil() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
