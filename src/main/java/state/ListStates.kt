package state

// The history list's state under the names app/ui4 (LazyListContent, LazyItemContent) reads it by:
// the list of conversation rows with its refresh state (HomeViewModel's tabsState,
// ConversationMapper), the refresh state, its failed form, and one row.

typealias ListUiState = app.home.HistoryStateContainerUi

typealias LoadState = app.home.NavigationMarker

typealias LoadError = app.home.ErrorState

typealias ListEntry = app.home.ConversationUi
