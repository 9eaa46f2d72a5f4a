package app.actions

// The names ProxyFlow casts its sources and wraps its collectors by.

/** The list collector (kind 0 passes non-empty lists, kind 7 maps stored messages). */
typealias OnboardingViewModel<T> = ValueCollector<T>
