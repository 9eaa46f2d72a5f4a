/*
 * Zero-argument action that reports the id of a stored answer, boxed as an Id, to a Function1;
 * both kinds make the same call.
 */
package app.list;

import app.actions2.ErrorAnswer;
import app.actions2.Id;
import app.actions2.TitledText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringEventDispatcher implements Function0 {
    public final int kind;
    public final Function1 action;
    /**
     * Declared as TitledText but cast to ErrorAnswer on each invoke, so any other TitledText
     * throws ClassCastException.
     */
    public final TitledText source;

    public StringEventDispatcher(Function1 function1, TitledText titledText, int kind) {
        this.kind = kind;
        this.action = function1;
        this.source = titledText;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function1 function1 = this.action;
        switch (kind) {
            case 0:
                // The id is read when invoke runs, not at construction.
                Object id = Id.box_impl(((ErrorAnswer) this.source).id());
                function1.invoke(id);
                return Unit.INSTANCE;
            default:
                Object id2 = Id.box_impl(((ErrorAnswer) this.source).id());
                function1.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
