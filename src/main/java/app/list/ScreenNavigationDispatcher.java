package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that always sends the ScreenAction singleton. The kind never changes the outcome.
 */
public final class ScreenNavigationDispatcher implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ScreenNavigationDispatcher(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                ScreenAction value = ScreenAction.INSTANCE;
                function1.invoke(value);
                return Unit.INSTANCE;
            default:
                ScreenAction value2 = ScreenAction.INSTANCE;
                function1.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
