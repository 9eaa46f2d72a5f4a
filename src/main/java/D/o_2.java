/*
 * Static forwarders to the foundation library's Box code, with a private constructor so no
 * instance is made; each passes its arguments through unchanged.
 */
package D;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** BoxKt under its minified name. */
public final class o_2 {
    private o_2() {
    }

    /** Box(modifier), the empty Box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // Emits into the current composition, so it must be called while composing, with the
        // caller's composer.
        BoxKt.Box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
