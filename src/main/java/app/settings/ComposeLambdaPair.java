/*
 * Restart lambda holding every state and callback for one of two screens: variant 0 re-invokes
 * SettingsContent, and any other value (1 from its constructor) HistoryContent. Both constructors
 * fill the same fields but give $state and $goToType different types. The settings constructor
 * stores two Function1 callbacks there, while the history constructor stores a MutableState and a
 * Function2. invoke casts them back according to variant. Neither constructor keeps its changed
 * argument, so both branches build their flags from the constant 1.
 */
package app.settings;

import app.conversation2.HistoryScreenKt;

import kotlin.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class ComposeLambdaPair implements Function2 {
    /**
     * Shared by both screens and passed in the same position to each.
     */
    public final MutableState $authState;
    public final MutableState $canDeleteAllConversations;
    public final Function0 $deleteAllConversations;
    public final Function0 $deleteConversation;
    public final MutableState $deleteConversationDialogState;
    public final Function0 $dismissDeleteConversationDialog;
    public final Function0 $goBack;
    public final Function0 $goSubscriptions;
    public final Function0 $goToSettings;
    /**
     * Typed as Function because it holds a Function1 for settings and a Function2 for history. A
     * cast that does not match the variant throws ClassCastException.
     */
    public final Function $goToType;
    public final MutableState $historyState;
    public final Function0 $retryConversation;
    /**
     * A Function1 in variant 0 and a MutableState in variant 1.
     */
    public final Object $state;
    /**
     * Set only by the constructors: 0 for settings and 1 for history.
     */
    public final int variant;
    public final MutableState $searchState;

    /**
     * Selects HistoryContent, with $state holding a MutableState and $goToType a
     * Function2. The changed argument is not stored.
     */
    public ComposeLambdaPair(MutableState conversationFlowSource, MutableState conversationFlowSource2, MutableState conversationFlowSource3, MutableState conversationFlowSource4, MutableState conversationFlowSource5, MutableState conversationFlowSource6, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function2 function2, Function0 function05, Function0 function06, Function0 function07, int changed) {
        // Fixed to 1, so invoke takes the HistoryContent branch.
        this.variant = 1;
        this.$historyState = conversationFlowSource;
        this.$authState = conversationFlowSource2;
        this.$searchState = conversationFlowSource3;
        this.$canDeleteAllConversations = conversationFlowSource4;
        this.$deleteConversationDialogState = conversationFlowSource5;
        this.$state = conversationFlowSource6;
        this.$dismissDeleteConversationDialog = function0;
        this.$deleteAllConversations = function02;
        this.$deleteConversation = function03;
        this.$goToSettings = function04;
        this.$goToType = function2;
        this.$retryConversation = function05;
        this.$goBack = function06;
        this.$goSubscriptions = function07;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags never reflect the caller's value; e.g. a lambda built with changed
                    // 6 still passes updateChangedFlags(1).
                    int flags = ComposeFlags.updateChangedFlags(1);
                    Function0 goBack = this.$goBack;
                    Function0 goSubscriptions = this.$goSubscriptions;
                    // SettingsContent takes $state and $goToType as Function1 right after
                    // $deleteAllConversations, and only five MutableState values come before them.
                    SettingsScreenKt.SettingsContent(this.$historyState, this.$authState, this.$searchState, this.$canDeleteAllConversations, this.$deleteConversationDialogState, this.$dismissDeleteConversationDialog, this.$deleteAllConversations, (Function1) this.$state, (Function1) this.$goToType, this.$deleteConversation, this.$goToSettings, this.$retryConversation, goBack, goSubscriptions, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(1);
                    Function0 goBack = this.$goBack;
                    Function0 goSubscriptions = this.$goSubscriptions;
                    // HistoryContent takes $state as a sixth MutableState, right after the dialog
                    // state, and $goToType as a Function2 after $goToSettings.
                    HistoryScreenKt.HistoryContent(this.$historyState, this.$authState, this.$searchState, this.$canDeleteAllConversations, this.$deleteConversationDialogState, (MutableState) this.$state, this.$dismissDeleteConversationDialog, this.$deleteAllConversations, this.$deleteConversation, this.$goToSettings, (Function2) this.$goToType, this.$retryConversation, goBack, goSubscriptions, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Settings constructor: sets variant 0 and stores its two Function1 callbacks in $state and
     * $goToType, in that order.
     */
    public ComposeLambdaPair(MutableState conversationFlowSource, MutableState conversationFlowSource2, MutableState conversationFlowSource3, MutableState conversationFlowSource4, MutableState conversationFlowSource5, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int changed) {
        this.variant = 0;
        this.$historyState = conversationFlowSource;
        this.$authState = conversationFlowSource2;
        this.$searchState = conversationFlowSource3;
        this.$canDeleteAllConversations = conversationFlowSource4;
        this.$deleteConversationDialogState = conversationFlowSource5;
        this.$dismissDeleteConversationDialog = function0;
        this.$deleteAllConversations = function02;
        this.$state = function1;
        this.$goToType = function12;
        this.$deleteConversation = function03;
        this.$goToSettings = function04;
        this.$retryConversation = function05;
        this.$goBack = function06;
        this.$goSubscriptions = function07;
    }
}
