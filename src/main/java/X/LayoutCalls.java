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
}
