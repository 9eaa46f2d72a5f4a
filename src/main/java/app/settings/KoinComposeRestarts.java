package app.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

import runtime.ComposeFlags;

/**
 * koin-compose's restart lambdas (ComposeLambdaInvoker kinds 4 and 7): each draws its composable
 * again with the stored flags.
 */
public final class KoinComposeRestarts {
    private KoinComposeRestarts() {
    }

    /** KoinIsolatedContext's restart: the content again under the application. */
    public static Object koinIsolatedContext(KoinApplication application, Function2 content, int changed, Composer composer, int force) {
        KoinApplicationKt.KoinIsolatedContext(application, content, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** OnKoinScope's restart: the content again under the scope. */
    public static Object onKoinScope(Scope scope, Function2 content, int changed, Composer composer, int force) {
        KoinScopeKt.OnKoinScope(scope, content, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
