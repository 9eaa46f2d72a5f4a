package app.account

// The app.account name app/account/TimeWaiter.kt reads, for a class held under another name.

/**
 * The owner TimeWaiter polls the clock of: the home interactor, whose dateRepository also gives
 * ExpiryTimerJob the target time TimeWaiter waits for.
 */
typealias TimeScheduleManager = HomeViewModel
