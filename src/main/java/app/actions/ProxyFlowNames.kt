package app.actions

import kotlinx.coroutines.flow.Flow

// The names ProxyFlow casts its sources and wraps its collectors by.

/** A source flow (kinds 2, 3 and 5 collect it through FlowMapper). */
typealias FlowOperator = Flow<Any?>

/** The list collector (kind 0 passes non-empty lists, kind 7 maps stored messages). */
typealias OnboardingViewModel<T> = ValueCollector<T>
