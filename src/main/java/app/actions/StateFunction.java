/*
 * Captures the search screen's observable states, a source flow and its event callbacks, and
 * renders SearchContent with all of them when invoked as a composable lambda. invoke takes the
 * Composer from its first argument and ignores the second. It passes the captured values in a
 * fixed order, with change flags computed from the constant 1.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import compose.ComposerHelper;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateFunction implements Function2 {
    public final State availablePlugins;
    public final State currentView;
    public final State inputValue;
    public final State isSearchActive;
    public final State isVoiceListening;
    public final State searchResults;
    public final State selectedImage;
    public final Flow sourceFlow;
    public final Function0 onAttachClick;
    public final Function0 onBack;
    public final Function0 onClearClick;
    public final Function1 onHintClick;
    public final Function0 onOpenSources;
    public final Function1 onOpenFile;
    public final Function1 onInput;
    public final Function0 onVoiceClick;
    public final Function0 onStop;
    public final Function0 onRetry;
    public final Function1 onSuggestionClick;
    public final Function1 onToggle;
    public final Function2 onSend;

    /**
     * Arguments bind by position. The seven States fill currentView, availablePlugins, inputValue,
     * isSearchActive, isVoiceListening, searchResults and selectedImage in that order. The flow
     * and the callbacks follow, in the order of the assignments below. Swapping two arguments of
     * the same type at a call site still compiles but wires the wrong handler.
     */
    public StateFunction(State conversationFlowSource, State conversationFlowSource2, State conversationFlowSource3, State conversationFlowSource4, State conversationFlowSource5, State conversationFlowSource6, State conversationFlowSource7, Flow flowSource, Function0 function0, Function1 function1, Function2 function2, Function1 function12, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function13, Function1 function14, Function0 function06, Function1 function15, Function0 function07, int i) {
        this.currentView = conversationFlowSource;
        this.availablePlugins = conversationFlowSource2;
        this.inputValue = conversationFlowSource3;
        this.isSearchActive = conversationFlowSource4;
        this.isVoiceListening = conversationFlowSource5;
        this.searchResults = conversationFlowSource6;
        this.selectedImage = conversationFlowSource7;
        this.sourceFlow = flowSource;
        this.onBack = function0;
        this.onInput = function1;
        this.onSend = function2;
        this.onHintClick = function12;
        this.onVoiceClick = function02;
        this.onClearClick = function03;
        this.onStop = function04;
        this.onRetry = function05;
        this.onSuggestionClick = function13;
        this.onToggle = function14;
        this.onOpenSources = function06;
        this.onOpenFile = function15;
        this.onAttachClick = function07;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Composer first argument fails this cast before anything renders.
        Composer composer = (Composer) obj;
        int changedFlags = ComposerHelper.updateChangedFlags(1);
        // The argument order here must match SearchContent's parameter list exactly; the callbacks
        // go in the same order in which they were assigned.
        SearchScreenKt.SearchContent(this.currentView, this.availablePlugins, this.inputValue, this.isSearchActive, this.isVoiceListening, this.searchResults, this.selectedImage, this.sourceFlow, this.onBack, this.onInput, this.onSend, this.onHintClick, this.onVoiceClick, this.onClearClick, this.onStop, this.onRetry, this.onSuggestionClick, this.onToggle, this.onOpenSources, this.onOpenFile, this.onAttachClick, composer, changedFlags, 0, 0);
        return Unit.INSTANCE;
    }
}
