/*
 * Compose body object that Compose calls with a Composer and an Integer of changed flags, and the
 * stored kind picks what it draws. Kind 0 renders app.conversation.ItemKt.Item from subject, flag
 * and a one-argument callback. Every other kind renders ComposeUtils.ActionButton from a Modifier
 * subject and a no-argument callback. Each call passes on flags from updateChangedFlags(1) and
 * returns Unit.
 */
package app.chat.attach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.util.ComposeUtils;
import conversation.ConversationUi;

public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws Item, and any other value, negative ones included,
     * draws ActionButton.
     */
    public final int kind;
    public final Object subject;
    public final boolean flag;
    /**
     * Typed as Function so one field serves both branches; invoke casts it to Function1 or
     * Function0, so a callback of the wrong arity for kind fails there with ClassCastException.
     */
    public final Function callback;

    public ActionLambda(
            Object subject,
            boolean flag,
            Function callback,
            int unusedExtra,
            int kind
    ) {

        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object current, Object flags) {
        return switch (kind) {
            case 0 -> {
                Composer composer = (Composer) current;
                ((Integer) flags).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag = this.flag;
                Function1 action = (Function1) this.callback;
                app.conversation.ItemKt.Item((ItemBase) this.subject, flag, action, composer, changed);
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) current;
                ((Integer) flags).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag = this.flag;
                Function0 action = (Function0) this.callback;
                ComposeUtils.ActionButton(changed, composer, (androidx.compose.ui.Modifier) this.subject, action, flag);
                yield Unit.INSTANCE;
            }
        };
    }
}
