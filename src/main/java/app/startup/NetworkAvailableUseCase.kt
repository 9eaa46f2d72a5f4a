package app.startup

/** The network check the view models get (NetworkStatusChecker: isOnline). */
interface NetworkAvailableUseCase
