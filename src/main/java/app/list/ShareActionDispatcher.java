package app.list;

import app.actions2.Id;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Menu callback that sends the name as an Id together with one NavigationLambda value chosen by
 * kind.
 */
public final class ShareActionDispatcher implements Function0 {
    public final int kind;
    public final Function2 action;
    public final String name;

    public ShareActionDispatcher(Function2 function2, String str, int kind) {
        this.kind = kind;
        this.action = function2;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function2 function2 = this.action;
        // Kind 0 sends SHARE, 1 COPY and 2 LIKE. Any other kind sends DISLIKE, so an unknown kind
        // becomes a dislike.
        switch (kind) {
            case 0:
                Id id = new Id(this.name);
                NavigationLambda value2 = NavigationLambda.SHARE;
                function2.invoke(id, value2);
                return Unit.INSTANCE;
            case 1:
                Id id2 = new Id(this.name);
                NavigationLambda value = NavigationLambda.COPY;
                function2.invoke(id2, value);
                return Unit.INSTANCE;
            case 2:
                Id id3 = new Id(this.name);
                NavigationLambda value4 = NavigationLambda.LIKE;
                function2.invoke(id3, value4);
                return Unit.INSTANCE;
            default:
                Id id4 = new Id(this.name);
                NavigationLambda value3 = NavigationLambda.DISLIKE;
                function2.invoke(id4, value3);
                return Unit.INSTANCE;
        }
    }
}
