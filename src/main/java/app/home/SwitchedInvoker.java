/*
 * Re-invocable wrapper for two main-screen composables, chosen by kind. Kind 0 calls
 * MainScreenKt.mainScreen and any other kind calls MainScreenKt.bindCallbacks. Both get the
 * captured HomeViewModel and NavHostController.
 */
package app.home;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchedInvoker implements Function2 {
    public final int kind;
    public final HomeViewModel owner;
    public final NavHostController state;

    public SwitchedInvoker(HomeViewModel owner, NavHostController state, int i, int i2) {
        // The last constructor argument sets kind, which fixes the branch for every invoke.
        this.kind = i2;
        this.owner = owner;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0: {
                // Both branches rebuild their changed flags from the constant 1 rather than from
                // the incoming int, so each target gets the same value.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                MainScreenKt.mainScreen(this.owner, this.state, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                HomeViewModel viewModel = this.owner;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MainScreenKt.bindCallbacks(viewModel, this.state, composer, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
