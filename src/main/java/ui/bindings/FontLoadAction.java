/*
 * Re-invocable wrapper that calls ComposeHelpers.BackHandlerWrapper again with the captured
 * enabled flag and action.
 */
package ui.bindings;

import app.compose.helpers.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FontLoadAction implements Function2 {
    public final boolean enabled;
    public final Function2 action;

    public FontLoadAction(boolean enabled, Function2 action, int i) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are rebuilt from the constant 1, not from the incoming int.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeHelpers.BackHandlerWrapper(this.enabled, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
