package app.conversation2;

import androidx.compose.runtime.Composer;

/** The history screen as the decompiled route calls it, with an explicit composer. */
final class HistoryScreenCalls {
    private HistoryScreenCalls() {
    }

    static void historyScreen(SearchViewModel viewModel, Composer composer, int changed) {
        HistoryScreenKtKt.HistoryScreen(viewModel, composer, changed);
    }
}
