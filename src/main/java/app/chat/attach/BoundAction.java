package app.chat.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * No-argument wrapper that, when invoked, calls the stored two-argument action with info and the
 * flag boxed as Boolean, discards the action's result and returns Unit.
 */
public final class BoundAction implements Function0 {

    public final Function2 action;
    public final InfoBase info;
    public final boolean flag;

    public BoundAction(Function2 action, InfoBase info, boolean flag) {
        this.action = action;
        this.info = info;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Boolean flag = this.flag;
        this.action.invoke(this.info, flag);
        return Unit.INSTANCE;
    }
}
