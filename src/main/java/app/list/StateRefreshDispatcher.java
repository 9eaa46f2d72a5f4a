/*
 * Zero-argument action that feeds a callback a value chosen by kind. Kinds 0 and 1 send the
 * current state value and kind 2 sends HistoryNavEntry.INSTANCE. Any other kind sends the text of
 * a TextFieldValue state. The two-argument constructor always produces kind 2.
 */
package app.list;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateRefreshDispatcher implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * The value type depends on kind: any value for 0 and 1, a Boolean written by kind 2, and a
     * TextFieldValue for the rest, or the cast throws.
     */
    public final MutableState state;

    public StateRefreshDispatcher(Function1 function1, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = mutableState;
    }

    public StateRefreshDispatcher(Function1 function1, MutableState mutableState) {
        this.kind = 2;
        app.home.HistoryNavEntry entry2 = app.home.HistoryNavEntry.INSTANCE;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState mutableState = this.state;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                Object value2 = mutableState.getValue();
                function1.invoke(value2);
                return Unit.INSTANCE;
            case 1:
                Object value3 = mutableState.getValue();
                function1.invoke(value3);
                return Unit.INSTANCE;
            case 2:
                app.home.HistoryNavEntry value = app.home.HistoryNavEntry.INSTANCE;
                // The callback runs before the state is reset to false, so if it throws, the state
                // keeps its old value.
                function1.invoke(value);
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String str = ((TextFieldValue) mutableState.getValue()).getText();
                function1.invoke(str);
                return Unit.INSTANCE;
        }
    }
}
