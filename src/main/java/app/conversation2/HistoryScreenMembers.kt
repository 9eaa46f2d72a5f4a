package app.conversation2

import androidx.compose.runtime.Composer

/** HistoryScreen called with an explicit composer (the nav destination's compiled content). */
fun HistoryScreen(viewModel: SearchViewModel, composer: Composer, changed: Int) =
    HistoryScreenCalls.historyScreen(viewModel, composer, changed)
