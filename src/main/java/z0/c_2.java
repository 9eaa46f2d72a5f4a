package z0;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** The Compose-side member of a merged class: [C] is bundleOf(pairs). */
public final class c_2 {
    private c_2() {
    }

    /** bundleOf(pairs). */
    @SafeVarargs
    public static Bundle C(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
