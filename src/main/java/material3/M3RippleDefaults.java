package material3;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** material3's ripple locals and alphas as the copied ripple reads them. */
public final class M3RippleDefaults {
    private M3RippleDefaults() {
    }

    /** The ripple configuration; a default one unless provided, null turns ripples off. */
    public static final ProvidableCompositionLocal<M3RippleConfiguration> LOCAL_CONFIGURATION =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), M3RippleConfiguration::new);

    /** material3's ripple alphas: dragged 0.16, focused 0.1, hovered 0.08, pressed 0.1. */
    public static final RippleAlpha ALPHA = new RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f);
}
