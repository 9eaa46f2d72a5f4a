package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Static Compose runtime helpers that the decompiled Java files call under this name. */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

}
