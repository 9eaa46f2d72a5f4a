package androidx.compose.foundation.text.handwriting;

import H0.n_2;

/**
 * Stylus handwriting's touch bounds under the minified name HandwritingNode reads: a text field
 * takes handwriting that starts up to 10 dp beside it or 40 dp above or below it.
 */
public final class a_2 {
    public static final n_2 a = new n_2(10f, 40f, 10f, 40f);

    private a_2() {
    }
}
