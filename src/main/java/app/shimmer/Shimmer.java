package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The shimmer modifier in its compiled call form, with the composer first. */
public final class Shimmer {
    private Shimmer() {
    }

    /** modifier.shimmer(). */
    public static Modifier shimmer(Composer composer, Modifier modifier) {
        return ShimmerModifierKt.shimmer(modifier, composer, 0);
    }
}
