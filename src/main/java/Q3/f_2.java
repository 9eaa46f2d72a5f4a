package Q3;

import coil3.size.Precision;

/** Minified Coil Precision; a = EXACT (the default precision of a request). */
public final class f_2 {
    public static final Precision a = Precision.EXACT;

    private f_2() {
    }
}
