/*
 * Two static restart entry points, one for the activity-scope composable and one for the
 * fragment-scope composable. Each runs the composable again with the same content and the caller's
 * composer.
 */
package app.koin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambdas of Koin's KoinActivityScope (a) and KoinFragmentScope (b)
 * (org.koin.androidx.compose.scope, Koin 4.0.4), under the names KoinComposeLambda calls.
 */
@SuppressWarnings("deprecation")
public final class KoinAndroidScopeKt {
    private KoinAndroidScopeKt() {
    }

    public static Unit a(Function2 content, int changed, Composer composer, int ignored) {
        // OR-ing 1 into changed sets the force bit before updateChangedFlags adapts the flags for
        // the new call, so the scope recomposes rather than skips. The last parameter is never
        // read.
        org.koin.androidx.compose.scope.KoinAndroidScopeKt.KoinActivityScope(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit b(Function2 content, int changed, Composer composer, int ignored) {
        org.koin.androidx.compose.scope.KoinAndroidScopeKt.KoinFragmentScope(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
