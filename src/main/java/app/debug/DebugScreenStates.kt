package app.debug

/** The subscriptions history panel: hidden (EmptyScreenState, also set as Fresh) or a HistoryScreenState. */
interface ScreenState

internal object EmptyScreenState : ScreenState

internal typealias Fresh = EmptyScreenState
