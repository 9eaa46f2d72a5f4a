/*
 * Composable lambda that holds seven state values and nineteen callbacks, assigned once in the
 * constructor, and on each invocation passes all of them in a fixed order to
 * ConversationScreen.ConversationContent together with the composer. The changed flags given by
 * the caller are not forwarded; a fresh value derived from the constant 1 is passed instead, so
 * recomposition flags for this call come from that constant.
 */
package app.actions2;

import compose.ComposerHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its captured states and callbacks to
 * {@link ConversationScreen#ConversationContent}.
 */

public final class ScreenContentLambda implements Function2{
    public final State dataState;

    public final State loadingState;

    public final State errorState;

    public final State searchState;

    public final State historyState;

    public final State settingsState;

    public final State userState;

    public final Function0 onRetry;

    public final Function0 onBack;

    public final Function1 onSelect;

    public final Function1 onChange;

    public final Function2 onItemClick;

    public final Function2 onSend;

    public final Function2 onCopy;

    public final Function2 onShare;

    public final Function0 onDelete;

    public final Function0 onRename;

    public final Function0 onPin;

    public final Function0 onArchive;

    public final Function0 onRefresh;

    public final Function1 onFilter;

    public final Function1 onSort;

    public final Function0 onClear;

    public final Function1 onOpen;

    public final Function0 onClose;

    public final Function1 onDismiss;
    /**
     * Arguments map to fields strictly by position: the seven State values fill the state fields
     * first, then the callbacks follow in the mixed arity order of the parameter list. Because
     * many callbacks share the same function type, swapping two of them at a call site would still
     * compile but wire the wrong handler to a field.
     */
    public ScreenContentLambda(State conversationFlowSource, State conversationFlowSource2, State conversationFlowSource3, State conversationFlowSource4, State conversationFlowSource5, State conversationFlowSource6, State conversationFlowSource7, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function1 function13, Function1 function14, Function0 function08, Function1 function15, Function0 function09, Function1 function16, int i) {
        this.dataState = conversationFlowSource;
        this.loadingState = conversationFlowSource2;
        this.errorState = conversationFlowSource3;
        this.searchState = conversationFlowSource4;
        this.historyState = conversationFlowSource5;
        this.settingsState = conversationFlowSource6;
        this.userState = conversationFlowSource7;
        this.onRetry = function0;
        this.onBack = function02;
        this.onSelect = function1;
        this.onChange = function12;
        this.onItemClick = function2;
        this.onSend = function22;
        this.onCopy = function23;
        this.onShare = function24;
        this.onDelete = function03;
        this.onRename = function04;
        this.onPin = function05;
        this.onArchive = function06;
        this.onRefresh = function07;
        this.onFilter = function13;
        this.onSort = function14;
        this.onClear = function08;
        this.onOpen = function15;
        this.onClose = function09;
        this.onDismiss = function16;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the caller's Integer flags; the next line only dereferences it,
        // which throws on null, and its value is not used further.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are derived from the constant 1 rather than from the incoming value.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(1);
        // Argument order must match ConversationContent's parameter list exactly, with composer
        // and flags last; since most callbacks share a type, a reordering here would not be caught
        // by the compiler.
        ConversationScreen.ConversationContent(this.dataState, this.loadingState, this.errorState, this.searchState, this.historyState, this.settingsState, this.userState, this.onRetry, this.onBack, this.onSelect, this.onChange, this.onItemClick, this.onSend, this.onCopy, this.onShare, this.onDelete, this.onRename, this.onPin, this.onArchive, this.onRefresh, this.onFilter, this.onSort, this.onClear, this.onOpen, this.onClose, this.onDismiss, composer, updateChangedFlags);
        // The composable yields no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
