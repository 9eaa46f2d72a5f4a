/*
 * Compose body object. When called with a Composer and changed flags, it passes the stored
 * InfoBase, flag, enabled value and two-argument callback to g0_2.l, along with flags from
 * updateChangedFlags(1). It then returns Unit.
 */
package app.chat.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.datastore.preferences.protobuf.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsAction implements Function2 {

    public final InfoBase info;
    public final boolean flag;
    public final boolean enabled;
    public final Function2 callback;

    public SettingsAction(
            InfoBase info,
            boolean flag,
            boolean enabled,
            Function2 callback,
            int unused
    ) {
        this.info = info;
        this.flag = flag;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object current, Object flags) {
        // current must be a Composer and flags an Integer, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) current;
        ((Integer) flags).getClass();

        int key = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean isEnabled = this.enabled;
        Function2 bundledLambda = this.callback;

        g0_2.l(info, flag, isEnabled, bundledLambda, composer, key);

        return Unit.INSTANCE;
    }
}
