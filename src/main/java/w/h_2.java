package w;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** AnimateAsStateKt under its minified name: [a] is animateFloatAsState in its `$default` call form. */
public final class h_2 {
    private h_2() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener);
     * the mask is the library's (bit 1 keeps the spring spec, bit 2 the 0.01 threshold, bit 3 the
     * label, bit 4 no listener): a null spec is passed only with its bit set.
     */
    public static State<Float> a(float targetValue, AnimationSpec<Float> animationSpec, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0f, "FloatAnimation", null, composer, changed, mask | 4 | 8 | 16);
    }
}
