package app.koin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of Koin's KoinAndroidContext (org.koin.androidx.compose, Koin 4.0.4), under
 * the name KoinComposeLambda calls: it runs the composable again with the captured changed flags.
 */
public final class KoinAndroidContextKt {
    private KoinAndroidContextKt() {
    }

    public static Unit a(Function2 content, int changed, Composer composer, int ignored) {
        org.koin.androidx.compose.KoinAndroidContextKt.KoinAndroidContext(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
