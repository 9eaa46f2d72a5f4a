package app.conversation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The history screen's composables under the class name the decompiled restart lambdas call. */
public final class HistoryScreenKt {
    private HistoryScreenKt() {
    }

    /** HistoryContent, in its compiled form (composer and changed flags last; the callbacks past the tenth parameter have no changed flags of their own here). */
    @SuppressWarnings("unchecked")
    public static void HistoryContent(State screenState, State isPremium, State isGuest, State refreshState, State conversations, State deleteDialogState, Function0 onBackClick, Function0 onPremiumClick, Function0 onRefresh, Function0 onClearHistoryClick, Function2 onItemClick, Function0 onLoginClick, Function0 onDeleteConfirmClick, Function0 onDeleteDialogClose, Composer composer, int changed) {
        HistoryScreenKtKt.HistoryContent(screenState, isPremium, isGuest, refreshState, conversations, deleteDialogState, onBackClick, onPremiumClick, onRefresh, onClearHistoryClick, onItemClick, onLoginClick, onDeleteConfirmClick, onDeleteDialogClose, composer, changed, 0);
    }
}
