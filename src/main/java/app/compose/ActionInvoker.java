/*
 * Adapts a stored Function0 into a two-argument composable call: invoke treats the first argument
 * as the Composer, reads the second as a number and drops it, then hands the callback, composer
 * and a value from X.b_2.D to one of two renderers chosen by kind.
 */
package app.compose;

import app.compose.helpers.ConversationButtonHolder;
import actions.TokenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final Function0 callback;
    public final int kind;

    /**
     * The first argument is not stored, so only kind and callback shape later calls.
     */
    public ActionInvoker(int ignored, int kind, Function0 callback) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object args, Object block) {
        Function0 fn = this.callback;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) args;
        ((Number) block).intValue();
        // Only kind 0 reaches TokenActions.paidActions; 1 and every other value go to
        // ConversationButtonHolder.show.
        switch (this.kind) {
            case 0: {
                int id = X.b_2.D(1);
                TokenActions.paidActions(fn, composer, id);
                return Unit.INSTANCE;
            }
            case 1:
            default: {
                int id = X.b_2.D(7);
                ConversationButtonHolder.show(fn, composer, id);
                return Unit.INSTANCE;
            }
        }
    }
}
