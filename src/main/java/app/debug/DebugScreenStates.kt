package app.debug

/** The subscriptions history panel: hidden (EmptyScreenState, also set as Fresh) or a HistoryScreenState. */
interface ScreenState

internal object EmptyScreenState : ScreenState

internal typealias Fresh = EmptyScreenState

/** The subscriptions history panel as app.actions2's dispatcher (id 20) tells it: open with its records, or closed. */
internal typealias DebugScreenContent = HistoryScreenState

internal typealias DebugScreenClosed = EmptyScreenState
