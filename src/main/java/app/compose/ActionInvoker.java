package app.compose;

import app.compose.helpers.ConversationButtonHolder;
import app.content.ActionContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final Function0 callback;
    public final int kind;

    /**
     * The first argument is not stored.
     */
    public ActionInvoker(int ignored, int kind, Function0 callback) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object args, Object block) {
        Function0 fn = this.callback;
        X.l_2 composer = (X.l_2) args;
        ((Number) block).intValue();
        switch (this.kind) {
            case 0: {
                int id = X.b_2.D(1);
                ActionContent.show(fn, composer, id);
                return Unit.a;
            }
            // Kind 1 and any unrecognised kind show ConversationButtonHolder.
            case 1:
            default: {
                int id = X.b_2.D(7);
                ConversationButtonHolder.show(fn, composer, id);
                return Unit.a;
            }
        }
    }
}
