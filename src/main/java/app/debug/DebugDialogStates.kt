package app.debug

/**
 * The debug panel's history dialog state under the names debugBillingState reads: the panel's
 * ScreenState, shown as a clickable section while it is a HistoryScreenState (CourseState) and
 * hidden while it is EmptyScreenState (ProviderState).
 */
typealias DebugDialogState = ScreenState

internal typealias CourseState = HistoryScreenState

internal typealias ProviderState = EmptyScreenState
