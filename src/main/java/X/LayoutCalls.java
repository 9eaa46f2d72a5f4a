package X;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Layout composables in their compiled call form (composer and changed flags last), for Kotlin callers that hold a composer. */
public final class LayoutCalls {
    private LayoutCalls() {
    }

    /** Spacer(modifier). */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** The weight element of Row and Column (Modifier.weight(weight, fill) in RowScope). */
    public static Modifier layoutWeight(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }

    /** rememberScrollState(0). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer, int changed) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, changed, 1);
    }
}
