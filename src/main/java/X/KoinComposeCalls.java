package X;

import androidx.compose.runtime.Composer;
import org.koin.core.scope.Scope;

/** Koin's composables as the decompiled files call them, with an explicit composer. */
public final class KoinComposeCalls {
    private KoinComposeCalls() {
    }

    /** currentKoinScope(): the Koin scope the composition provides. */
    public static Scope currentKoinScope(Composer composer, int changed) {
        return org.koin.compose.KoinApplicationKt.currentKoinScope(composer, changed);
    }
}
